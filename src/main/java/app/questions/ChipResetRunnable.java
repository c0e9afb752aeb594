package app.questions;

import com.syvetor.chipview.ChipView;

/**
 * Posted by ChipKeyListener after Enter to set selection 0 on the chip view's b.
 */
public final class ChipResetRunnable implements Runnable {
    public final SkillSearchFragment owner;

    public ChipResetRunnable(SkillSearchFragment skillSearchFragment) {
        owner = skillSearchFragment;
    }

    @Override
    public void run() {
        owner.binding.cvTag.listView.setSelection(0);
    }
}
