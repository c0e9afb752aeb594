/*
 * RecyclerView adapter that lists skill suggestion strings, one label per row, from a list it
 * holds by reference. Each row is built by inflating skill_suggestion_layout and binding its label
 * view. Each bind attaches a SkillAddClickListener that carries this adapter and the row position.
 */
package app.resume.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.SkillSuggestionBinding;
import app.binding.ViewFinder;
import resume.overleaf.R;

public final class SkillSuggestionAdapter extends RecyclerView.Adapter<SkillSuggestionAdapter.SkillViewHolder> {
    public final SkillSelectionHost host;
    /**
     * Not final, so it can be replaced; the item count and binding read whichever list is assigned
     * at that moment.
     */
    public List<String> skills;

    // Marker type for the owner of this adapter.
    public interface SkillSelectionHost {
    }

    public SkillSuggestionAdapter(ArrayList<String> suggestions, SkillSelectionHost host) {
        this.skills = suggestions; this.host = host;
    }

    public static final class SkillViewHolder extends RecyclerView.ViewHolder {
        public final SkillSuggestionBinding binding;
        public SkillViewHolder(SkillSuggestionBinding binding) { super(binding.rootView); this.binding = binding; }
    }

    @Override
    public int getItemCount() { return skills.size(); }

    @Override
    public void onBindViewHolder(@NonNull SkillViewHolder holder, int position) {
        // The click listener and the label both use the bind position.
        holder.binding.label.setText(skills.get(position));
        holder.binding.container.setOnClickListener(new SkillAddClickListener(this, position));
    }

    @NonNull
    @Override
    public SkillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.skill_suggestion_layout, parent, false);
        int labelId = R.id.tvSkillSuggestion;
        TextView label = (TextView) ViewFinder.findChildViewById(labelId, layout);
        // A layout without the label view fails at once with a NullPointerException that names the
        // missing resource id.
        if (label == null) {
            String resourceName = layout.getResources().getResourceName(labelId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root layout fills two of the binding's view arguments.
        SkillSuggestionBinding binding = new SkillSuggestionBinding(layout, layout, label);
        return new SkillViewHolder(binding);
    }
}
