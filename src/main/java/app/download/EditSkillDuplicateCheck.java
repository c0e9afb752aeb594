package app.download;

import android.widget.Toast;

import java.util.function.Consumer;

import resume.overleaf.models3.SkillModel;

/**
 * Compares against every stored skill except the one at the edited position. An exact,
 * case-sensitive match on the trimmed input flags the save and shows a toast.
 */
public final class EditSkillDuplicateCheck implements Consumer {
    public final SaveClickListener saveClickListener;
    public final boolean[] saved;

    public EditSkillDuplicateCheck(SaveClickListener saveClickListener, boolean[] saved) {
        this.saveClickListener = saveClickListener;
        this.saved = saved;
    }

    @Override
    public void accept(Object data) {
        SkillModel skillModel = (SkillModel) data;
        if (skillModel != ResumeData.skills.get(SectionItemSheet.position) && skillModel.getSkill().equals(saveClickListener.sheet.firstTitleInput.getText().toString().trim())) {
            saved[0] = true;
            Toast.makeText(saveClickListener.sheet.getActivity(), "Skill is Already Exist", Toast.LENGTH_SHORT).show();
        }
    }
}
