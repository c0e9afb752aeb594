package app.questions;

/**
 * Posted by ChipKeyListener after Enter to set selection 0 on the chip view's list.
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
