package app.questions;

import android.view.KeyEvent;
import android.view.View;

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
                owner.searching = true;
                if (!owner.binding.cvTag.searchInput.getText().toString().isEmpty()) {
                    // Both branches break, so the loop body runs once, an empty offeredSkills
                    // included.
                    for (int i = 0; i <= ResumeGeniusAppClass.offeredSkills.size(); i++) {
                        String text = owner.binding.cvTag.searchInput.getText().toString();
                        if (!ResumeGeniusAppClass.offeredSkills.contains(text)) {
                            // A new skill goes to the front of both lists. A known skill is only
                            // added to pickedSkills.
                            ResumeGeniusAppClass.offeredSkills.add(0, text);
                            ResumeGeniusAppClass.pickedSkills.add(0, owner.binding.cvTag.searchInput.getText().toString());
                            owner.chipAdapter.refresh();
                            break;
                        } else if (ResumeGeniusAppClass.offeredSkills.contains(text)) {
                            // A skill already in pickedSkills is not added again.
                            if (!ResumeGeniusAppClass.pickedSkills.contains(text)) {
                                ResumeGeniusAppClass.pickedSkills.add(0, owner.binding.cvTag.searchInput.getText().toString());
                            }
                            owner.chipAdapter.refresh();
                            break;
                        }
                    }
                    EventTracker.hideKeyboard(owner.requireActivity());
                    owner.binding.cvTag.listView.post(new ChipResetRunnable(owner));
                }
                EventTracker.hideKeyboard(owner.requireActivity());
                handled = true;
            } catch (Exception ignored) {
            }
        }
        return handled;
    }
}
