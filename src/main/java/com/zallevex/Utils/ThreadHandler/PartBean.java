/*
 * A Pair of message id and callback whose equals compares only the id. This lets HandlerThreadls
 * find an earlier registration for the same id even when the callback differs.
 */
package com.zallevex.Utils.ThreadHandler;

import android.os.Handler;
import android.util.Pair;

public class PartBean extends Pair<Integer, Handler.Callback> {

    public PartBean(Integer first, Handler.Callback second) {
        super(first, second);
        meInteger = first;
    }

    int meInteger = 0;

    @Override
    public boolean equals(Object o) {
        if (o instanceof Pair) {
            Pair<?, ?> p = (Pair) o;
            return meInteger == (Integer) p.first;
        }
        return false;
    }
}
