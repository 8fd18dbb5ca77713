package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: on a plain JVM, Kotlin's platform check would load android-all's Build without its natives.
@RunWith(RobolectricTestRunner::class)
class ThreadLocalRandomProviderTest {
    @Test
    fun drawsFromTheCurrentThreadsRandom() {
        val provider = ThreadLocalRandomProvider()
        assertSame(ThreadLocalRandom.current(), provider.impl)
        val random: Random = provider
        assertTrue((1..1000).map { random.nextInt(6) }.toSet() == (0..5).toSet())
    }
}
