/*
 * Gives function objects a fixed arity, read back through getArity, and makes them Serializable.
 */
package functions;

import java.io.Serializable;

/**
 * Base of the function classes R8 made out of lambdas: it only records how many arguments the
 * function takes. The subclass implements the kotlin.jvm.functions interface itself.
 */
public abstract class LambdaBase implements Serializable {
    /**
     * Set once in the constructor; nothing changes it later.
     */
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
