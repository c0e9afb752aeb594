/*
 * Groups the experience page's views, passed in by the caller, so the page can bind its four level
 * rows and the typed answer through one object; the constructor only stores what it receives.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/** Views of the experience page (fragment_q2): the four level rows, their texts and the typed answer. */
public final class ExperienceLevelBinding {
    public final LinearLayout root, llAddNewQ2, lnrExecutive, lnrFresher, lnrMid, lnrSenior;
    public final TextView d1, d2, d3, d4, t1, t2, t3, t4;
    public final AppCompatEditText experienceInput;

    /**
     * Parameters run in alphabetical name order after root rather than in field order; the answer
     * field arrives sixth as edtAnswer and is stored as experienceInput.
     */
    public ExperienceLevelBinding(LinearLayout root, TextView d1, TextView d2, TextView d3, TextView d4, AppCompatEditText edtAnswer, LinearLayout llAddNewQ2,
                                  LinearLayout lnrExecutive, LinearLayout lnrFresher, LinearLayout lnrMid, LinearLayout lnrSenior, TextView t1, TextView t2, TextView t3, TextView t4) {
        this.root = root;
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
        this.d4 = d4;
        this.experienceInput = edtAnswer;
        this.llAddNewQ2 = llAddNewQ2;
        this.lnrExecutive = lnrExecutive;
        this.lnrFresher = lnrFresher;
        this.lnrMid = lnrMid;
        this.lnrSenior = lnrSenior;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
    }
}
