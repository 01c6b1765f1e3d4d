package com.android.adflow;

import android.text.SpannableString;
import android.text.Spanned;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tips of a task, and an ad-only task itself (sign-in): it passes each status to its caller and
 * signs its request with {@link SignParams}.
 */
public class TipsHolder implements AdTask, AdRequest, TipsProvider {
    private Spanned tips;
    private Function1<? super TaskStatus, Unit> callback;

    public TipsHolder(Spanned tips) {
        this.tips = tips;
    }

    @Override
    public Spanned getTips() {
        // Never returns null: missing tips become an empty SpannableString.
        return tips != null ? tips : new SpannableString("");
    }

    @Override
    public void setTips(Spanned spanned) {
        tips = spanned;
    }

    @Override
    public Spanned holderTips() {
        return getTips();
    }

    @Override
    public CharSequence getActionTips() {
        // Unlike getTips, this can return null.
        return tips;
    }

    /**
     * Unchecked cast from the wildcard type. The stored function is returned as is.
     */
    @Override
    public Function1<TaskStatus, Unit> getCallback() {
        //noinspection unchecked
        return (Function1<TaskStatus, Unit>) callback;
    }

    @Override
    public void setCallback(Function1<? super TaskStatus, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Function1<TaskStatus, Unit> getTaskCallback() {
        // Reads callback on each status, so a callback set later still receives statuses. With
        // none set, statuses are dropped.
        return status -> {
            if (callback != null) callback.invoke(status);
            return Unit.INSTANCE;
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public Function1<String, Pair<Integer, Object>> getGuardKey() {
        // SignParams yields Pair<Int, Map>. The double cast only changes the generic type seen by
        // Java; the same object is returned.
        return (Function1<String, Pair<Integer, Object>>) (Function1<?, ?>) SignParams.INSTANCE;
    }
}
