package jaltenia;

import java.io.Serializable;

public abstract class Lambda implements FunctionMarker, Serializable {
    private final int arity;

    public Lambda(int i) {
        this.arity = i;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // The text comes from the reflection factory. A null result throws NullPointerException.
        String str = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullMessage(str, "renderLambdaToString(this)");
        return str;
    }
}
