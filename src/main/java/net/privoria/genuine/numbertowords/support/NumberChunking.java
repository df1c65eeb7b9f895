/*
 * Splits a non-negative integer into base-1000 groups, most significant first; e.g. 1234567 gives
 * [1, 234, 567], while zero or a negative number gives an empty list.
 */
package net.privoria.genuine.numbertowords.support;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class NumberChunking {

    private static final Integer SPLIT_FACTOR = 1000;

    public List chunk(Integer number) {
        Deque list = new ArrayDeque();
        while (0 < number) {
            list.addFirst(number % SPLIT_FACTOR);
            number = number / SPLIT_FACTOR;
        }
        return new ArrayList(list);
    }

}
