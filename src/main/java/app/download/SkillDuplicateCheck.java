/*
 * Serves as the forEach action over ResumeData.skills when a skill is added. A stored skill that
 * exactly and case-sensitively equals the trimmed first input sets saved[0] and shows a toast. The
 * caller then adds nothing and shows no ad.
 */
package app.download;

import android.widget.Toast;

import java.util.function.Consumer;

import resume.overleaf.models3.SkillModel;

public final class SkillDuplicateCheck implements Consumer {
    public final SaveClickListener saveClickListener;
    public final boolean[] saved;

    public SkillDuplicateCheck(SaveClickListener saveClickListener, boolean[] saved) {
        this.saveClickListener = saveClickListener;
        this.saved = saved;
    }

    @Override
    public void accept(Object data) {
        SkillModel skillModel = (SkillModel) data;
        // The input is read again for each item, so every comparison uses the same trimmed text.
        if (skillModel.getSkill().equals(saveClickListener.sheet.firstTitleInput.getText().toString().trim())) {
            saved[0] = true;
            Toast.makeText(saveClickListener.sheet.getActivity(), "Skill is Already Exist", Toast.LENGTH_SHORT).show();
        }
    }
}
