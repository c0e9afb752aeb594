package app.questions;

import android.view.KeyEvent;
import android.view.View;

import com.syvetor.chipview.ChipView;

import app.download.EventTracker;
import resume.overleaf.appclass.ResumeGeniusAppClass;

/**
 * Enter-key handler for the skill chip input of a SkillSearchFragment.
 */
public final class ChipKeyListener implements View.OnKeyListener {
    public final SkillSearchFragment owner;

    public ChipKeyListener(SkillSearchFragment skillSearchFragment) {
        owner = skillSearchFragment;
    }

    // Adds the typed skill on Enter and clears the keyboard.
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the ACTION_DOWN of Enter is handled, so the key-up does not add the skill again.
        // Other keys return false and get default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            try {
                owner.enterPressed = true;
                if (!((ChipView) owner.binding.chipView).a.getText().toString().isEmpty()) {
                    // Both branches break, so the loop body runs at most once. With an empty
                    // allSkills nothing is added.
                    for (int i = 0; i < ResumeGeniusAppClass.allSkills.size(); i++) {
                        String text = ((ChipView) owner.binding.chipView).a.getText().toString();
                        if (!ResumeGeniusAppClass.allSkills.contains(text)) {
                            // A new skill goes to the front of both lists. A known skill is only
                            // added to selectedSkills.
                            ResumeGeniusAppClass.allSkills.add(0, text);
                            ResumeGeniusAppClass.selectedSkills.add(0, ((ChipView) owner.binding.chipView).a.getText().toString());
                            owner.skillsCallback.onSkillsChanged();
                            break;
                        } else if (ResumeGeniusAppClass.allSkills.contains(text)) {
                            // selectedSkills is not checked for the text, so entering the same
                            // skill twice adds it twice.
                            ResumeGeniusAppClass.selectedSkills.add(0, ((ChipView) owner.binding.chipView).a.getText().toString());
                            owner.skillsCallback.onSkillsChanged();
                            break;
                        }
                    }
                    EventTracker.hideKeyboard(owner.requireActivity());
                    ((ChipView) owner.binding.chipView).b.post(new ChipResetRunnable(owner));
                }
                EventTracker.hideKeyboard(owner.requireActivity());
                handled = true;
            } catch (Exception ignored) {
            }
        }
        return handled;
    }
}
