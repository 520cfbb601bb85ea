package com.github.ralmelia.spider;

public class IntGate {
    /**
     * A public, mutable field with no method around it. Readers see its current value.
     */
    public static int value = -21;
}
