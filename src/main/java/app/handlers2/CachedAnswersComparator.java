/*
 * Sorts AnswersModel items in ascending order of getOrder(), through that value's compareTo;
 * elements of another type fail the cast.
 */
package app.handlers2;

import java.util.Comparator;

import resume.overleaf.models3.AnswersModel;

/** Orders answers by their order value. */
public final class CachedAnswersComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        AnswersModel a1 = (AnswersModel) o1;
        AnswersModel a2 = (AnswersModel) o2;
        return a1.getOrder().compareTo(a2.getOrder());
    }
}
