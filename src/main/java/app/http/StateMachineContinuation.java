/*
 * Continuation for JsonBodyConverter.a. On resume, d stores the result, sets the top bit of label
 * while keeping its lower bits, and calls owner.a again with this object so the call carries on
 * from the saved label.
 */
package app.http;

public final class StateMachineContinuation extends f5.c_2 {
    public Object result;
    public int label;

    public final JsonBodyConverter owner;

    public StateMachineContinuation(JsonBodyConverter owner, d5.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object d(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, null, null, this);
    }
}
