package com.android.model;

/**
 * A turntable draw: the prize's position on the wheel and the draws left, and the prize credited (its gold and
 * money, under the names of the balance that the pages read it as).
 */
public class TurntableResult {
    /**
     * No setters exist; getCurrent and getTotal return the same fields as getPosition and
     * getCount.
     */
    private int position;
    private int count;
    private String reward;
    private String income;

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    /** The prize's position, as the main screen names it. */
    public int getCurrent() {
        return position;
    }

    /** The draws left, as the main screen names it. */
    public int getTotal() {
        return count;
    }
}
