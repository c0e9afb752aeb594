/*
 * Sorts AnswersModel items ascending by getOrder() via its compareTo; arguments that are not
 * AnswersModel throw ClassCastException.
 */
package resume.overleaf.activities;

import java.util.Comparator;

import resume.overleaf.models3.AnswersModel;

public final class AnswersOrderComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        AnswersModel answersModel1 = (AnswersModel) o1;
        AnswersModel answersModel2 = (AnswersModel) o2;

        return answersModel1.getOrder().compareTo(answersModel2.getOrder());
    }
}
