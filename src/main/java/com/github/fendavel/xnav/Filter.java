/*
 * Combines XML predicates into one conjunctive filter.
 */
package com.github.fendavel.xnav;

import java.util.Arrays;
import java.util.function.Predicate;

public interface Filter extends Predicate<Xml> {

    static Filter all(final Filter... filters) {
        // With no filters, allMatch accepts every node; it stops at the first rejection.
        return xml -> Arrays.stream(filters).allMatch(filter -> filter.test(xml));
    }

}
