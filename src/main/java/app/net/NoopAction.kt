/*
 * Does nothing when invoked; both shared instances behave identically.
 */
package app.net

internal class NoopAction : () -> Unit {
    override fun invoke() {

    }
    companion object {
        val rationaleNoop = NoopAction()
        val requestNoop = NoopAction()
    }
}
