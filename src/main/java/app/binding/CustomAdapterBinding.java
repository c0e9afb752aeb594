/*
 * Holds the views of one editor section row as final fields handed in by the caller, so whoever
 * binds the row can reach its title, add button, text field, two lists and arrow and delete icons
 * without searching the view tree again.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of one section row of the editor (custom_adapter).
 */
public final class CustomAdapterBinding {
    public final LinearLayout rootView;
    public final LinearLayout btnAddcourse1;
    public final EditText ethobby;
    public final ConstraintLayout hobbys;
    public final ImageView imageView110;
    public final ImageView imageViewDelete;
    public final ImageView imageViewdown;
    public final ImageView imageViewup;
    /**
     * Two separate RecyclerViews are kept, so each list in the row is bound and scrolled
     * independently with its own adapter.
     */
    public final RecyclerView recyclerViewSuggestionSkill;
    public final RecyclerView recyclerViewcustom;
    public final TextView texcustomtitle;
    public final TextView textView228;
    public final TextView txtHobbiesNote;
    public final TextView txtaddbtn;

    /**
     * Does no lookup or inflation of its own: every argument is stored as given, so the code that
     * builds the binding decides which view fills each field and must pass them in this exact
     * parameter order.
     */
    public CustomAdapterBinding(LinearLayout rootView, LinearLayout btnAddcourse1, EditText ethobby, ConstraintLayout hobbys,
            ImageView imageView110, ImageView imageViewDelete, ImageView imageViewdown, ImageView imageViewup,
            RecyclerView recyclerViewSuggestionSkill, RecyclerView recyclerViewcustom, TextView texcustomtitle,
            TextView textView228, TextView txtHobbiesNote, TextView txtaddbtn) {
        this.rootView = rootView;
        this.btnAddcourse1 = btnAddcourse1;
        this.ethobby = ethobby;
        this.hobbys = hobbys;
        this.imageView110 = imageView110;
        this.imageViewDelete = imageViewDelete;
        this.imageViewdown = imageViewdown;
        this.imageViewup = imageViewup;
        this.recyclerViewSuggestionSkill = recyclerViewSuggestionSkill;
        this.recyclerViewcustom = recyclerViewcustom;
        this.texcustomtitle = texcustomtitle;
        this.textView228 = textView228;
        this.txtHobbiesNote = txtHobbiesNote;
        this.txtaddbtn = txtaddbtn;
    }
}
