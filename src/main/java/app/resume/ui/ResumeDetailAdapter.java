/*
 * Shows the sections of a resume as rows of a RecyclerView, one row per entry in the list handed
 * to the constructor. onCreateViewHolder inflates one shared row layout and collects its child
 * views into a CustomAdapterBinding, failing with the ID of the first view it cannot find.
 * onBindViewHolder sets the row title and the up and down arrows from the row's position. It then
 * chooses by section ID which hint, icons, hobby field and nested lists to show, fills the inner
 * list with a child adapter over the matching static ResumeData list, and usually attaches a drag
 * helper so items can be reordered. Click listeners for moving, adding, editing and deleting get
 * this adapter, and the shared state lives in the static ResumeData lists and the static
 * itemSheet.
 */
package app.resume.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.CustomAdapterBinding;
import resume.overleaf.R;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.AddResumeDeleteCallback;
import resume.overleaf.models3.Custom_Detail;
import resume.overleaf.models3.ResumeDetail;
import app.binding.ViewFinder;
import app.download.ReorderHelperCallback;
import app.download.ResumeData;
import app.download.SectionItemSheet;
import app.download.ResumeUtils;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and
 * casts it. Every holder comes from onCreateViewHolder as a DetailViewHolder, so that cast holds
 * for holders this adapter makes.
 */
public final class ResumeDetailAdapter extends RecyclerView.Adapter{

    /**
     * The rows in display order. The constructor keeps the caller's list itself, so getItemCount
     * and each bind read whatever the list holds at that moment. After changing it, the caller
     * must notify the adapter in the usual RecyclerView way.
     */
    public final ArrayList<ResumeDetail> details;
    /**
     * Supplies strings and drawables, and serves as the context for each child adapter and layout
     * manager made during a bind.
     */
    public final Activity activity;
    /**
     * Each child adapter field holds the adapter made by the latest bind of its section, and the
     * next such bind replaces it. A field stays null until a row of that section is bound with a
     * non-empty list.
     */
    public LanguageSectionAdapter languageAdapter;
    /**
     * Must be an AddResumeDeleteCallback before any "s6" row is bound, because the skills branch casts it
     * without a check.
     */
    public Host host;
    public SkillAdapter skillAdapter;
    /**
     * Set only when suggestions remain after the chosen skills have been taken out of
     * ResumeData.interests.
     */
    public SkillSuggestionAdapter skillSuggestionAdapter;
    public WebsiteLinkAdapter websiteAdapter;
    public EducationAdapter educationAdapter;
    public EmploymentAdapter employmentAdapter;
    public CourseAdapter courseAdapter;
    public ExtraCurriculumAdapter extraCurriculumAdapter;
    public InternshipAdapter internshipAdapter;
    public ReferenceAdapter referenceAdapter;
    public DetailAdapter customAdapter;
    /**
     * Handed to the website, skill and language adapters when they are built. Set it before those
     * rows are bound, because assigning it later does not reach adapters that already exist.
     */
    public ChangeListener changeListener;
    /**
     * Static, so every instance of this adapter shares one open sheet.
     */
    public static SectionItemSheet itemSheet;
    public int movedPosition;

    /**
     * Stores both references as given and does no other work. Child adapters and listeners are
     * created later, during binds.
     */
    public ResumeDetailAdapter(Activity activity, ArrayList<ResumeDetail> details) {
        this.details = details;
        this.activity = activity;
    }
    @Override
    public final int getItemCount() {
        return details.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The root is later
        // cast to LinearLayout when the binding is built.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter, parent, false);
        // missingId is set just before each lookup, so it always names the view looked up most
        // recently. The lookups run in a fixed order and stop at the first null, and the nested
        // ifs then fall through to the throw with that ID.
        int missingId = R.id.btnAddcourse1;
        LinearLayout btnAddcourse1 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnAddcourse1, view);
        if (btnAddcourse1 != null) {
            missingId = R.id.ethobby;
            EditText ethobby = (EditText) ViewFinder.findChildViewById(R.id.ethobby, view);
            if (ethobby != null) {
                missingId = R.id.hobbys;
                ConstraintLayout hobbys = (ConstraintLayout) ViewFinder.findChildViewById(R.id.hobbys, view);
                if (hobbys != null) {
                    missingId = R.id.imageView110;
                    ImageView imageView110 = (ImageView) ViewFinder.findChildViewById(R.id.imageView110, view);
                    if (imageView110 != null) {
                        missingId = R.id.imageViewDelete;
                        ImageView imageViewDelete = (ImageView) ViewFinder.findChildViewById(R.id.imageViewDelete, view);
                        if (imageViewDelete != null) {
                            missingId = R.id.imageViewdown;
                            ImageView imageViewdown = (ImageView) ViewFinder.findChildViewById(R.id.imageViewdown, view);
                            if (imageViewdown != null) {
                                missingId = R.id.imageViewup;
                                ImageView imageViewup = (ImageView) ViewFinder.findChildViewById(R.id.imageViewup, view);
                                if (imageViewup != null) {
                                    missingId = R.id.recyclerViewSuggestionSkill;
                                    RecyclerView recyclerViewSuggestionSkill = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerViewSuggestionSkill, view);
                                    if (recyclerViewSuggestionSkill != null) {
                                        missingId = R.id.recyclerViewcustom;
                                        RecyclerView recyclerViewcustom = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerViewcustom, view);
                                        if (recyclerViewcustom != null) {
                                            missingId = R.id.texcustomtitle;
                                            TextView texcustomtitle = (TextView) ViewFinder.findChildViewById(R.id.texcustomtitle, view);
                                            if (texcustomtitle != null) {
                                                missingId = R.id.textView228;
                                                TextView textView228 = (TextView) ViewFinder.findChildViewById(R.id.textView228, view);
                                                if (textView228 != null) {
                                                    missingId = R.id.txtHobbiesNote;
                                                    TextView txtHobbiesNote = (TextView) ViewFinder.findChildViewById(R.id.txtHobbiesNote, view);
                                                    if (txtHobbiesNote != null) {
                                                        missingId = R.id.txtaddbtn;
                                                        TextView txtaddbtn = (TextView) ViewFinder.findChildViewById(R.id.txtaddbtn, view);
                                                        if (txtaddbtn != null) {
                                                            // Reached only when all thirteen lookups returned a
                                                            // view. The binding then holds the root and every
                                                            // child, in the order its constructor takes them.
                                                            CustomAdapterBinding binding = new CustomAdapterBinding((LinearLayout) view, btnAddcourse1, ethobby,
                                                                    hobbys, imageView110, imageViewDelete, imageViewdown, imageViewup,
                                                                    recyclerViewSuggestionSkill, recyclerViewcustom,
                                                                    texcustomtitle, textView228, txtHobbiesNote, txtaddbtn);
                                                            return new DetailViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if ethobby is absent, the first lookup
        // succeeds, missingId has just become R.id.ethobby, and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Safe only because every holder comes from onCreateViewHolder. The cast gives typed
        // access to the binding and the hobby watcher.
        final DetailViewHolder holder = (DetailViewHolder) viewHolder;

        final ResumeDetail detail = details.get(position);
        // Only the stored name "extra_curricular" is replaced, by a localized string. Every other
        // section name is shown exactly as stored in the ResumeDetail.
        if (detail.getSectionName().equals("extra_curricular")) {
            holder.binding.texcustomtitle.setText(activity.getResources().getString(R.string.extra_curricular_activities));
        } else {
            holder.binding.texcustomtitle.setText(detail.getSectionName());
        }

        // The up arrow is hidden on the first row and the down arrow on the last, and a single row
        // hides both. The cases for two and three rows spell this out position by position, and
        // the final branch handles four or more rows.
        if (details.size() == 1) {
            holder.binding.imageViewdown.setVisibility(View.GONE);
            holder.binding.imageViewup.setVisibility(View.GONE);
        } else if (details.size() == 2) {
            if (position == 0) {
                holder.binding.imageViewdown.setVisibility(View.VISIBLE);
                holder.binding.imageViewup.setVisibility(View.GONE);
            } else if (position == 1) {
                holder.binding.imageViewdown.setVisibility(View.GONE);
                holder.binding.imageViewup.setVisibility(View.VISIBLE);
            }
        } else if (details.size() == 3) {
            if (position == 0) {
                holder.binding.imageViewdown.setVisibility(View.VISIBLE);
                holder.binding.imageViewup.setVisibility(View.GONE);
            } else if (position == 1) {
                holder.binding.imageViewdown.setVisibility(View.VISIBLE);
                holder.binding.imageViewup.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                holder.binding.imageViewdown.setVisibility(View.GONE);
                holder.binding.imageViewup.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 0) {
                holder.binding.imageViewdown.setVisibility(View.VISIBLE);
                holder.binding.imageViewup.setVisibility(View.GONE);
            } else {
                // With four or more rows, only the last position hides the down arrow. For
                // example, with five rows, position 4 shows only the up arrow and positions 1 to 3
                // show both.
                if (position != 1 && details.size() - 1 == position) {
                    holder.binding.imageViewdown.setVisibility(View.GONE);
                } else {
                    holder.binding.imageViewdown.setVisibility(View.VISIBLE);
                }

                holder.binding.imageViewup.setVisibility(View.VISIBLE);
            }
        }

        // A fresh vertical layout manager is set on each bind. When a section's list is empty, the
        // inner list gets no new adapter and is simply hidden.
        holder.binding.recyclerViewcustom.setLayoutManager(new LinearLayoutManager(activity));
        // The drag helper of an earlier bind (the list's only decoration) is detached, so a drag
        // runs only the helper this bind attaches below.
        if (holder.binding.recyclerViewcustom.getItemDecorationCount() > 0) {
            ((ItemTouchHelper) holder.binding.recyclerViewcustom.getItemDecorationAt(0)).attachToRecyclerView(null);
        }
        // Each branch sets the hint text, icons, hobby views, suggestion list and add button,
        // because a recycled holder may last have shown a different section. Sections with items
        // get a new child adapter over the shared ResumeData list. Apart from skills, a section
        // with no items hides the inner list and attaches no drag helper, so after the detach
        // above it has none.
        switch (detail.getSectionId()) {
            case "s3": // Employment History
                holder.binding.textView228.setVisibility(View.VISIBLE);
                holder.binding.textView228.setText(activity.getString(R.string.employment_history_desc));
                holder.binding.imageViewDelete.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.txtaddbtn.setText(activity.getString(R.string.add_employment));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);
                // With at least one entry, the adapter, the item listener and then the drag helper
                // are wired, and the add label changes to the "one more" text. With none, only the
                // add button shows.
                if (ResumeData.employmentHistory.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    // Built over ResumeData.employmentHistory, the same static list that other
                    // code reads when the resume is built.
                    employmentAdapter = new EmploymentAdapter(ResumeData.employmentHistory, activity);
                    employmentAdapter.itemListener = new EmploymentListener(this);
                    holder.binding.recyclerViewcustom.setAdapter(employmentAdapter);
                    // ReorderHelperCallback wraps a callback specific to this section, which
                    // receives this adapter. The helper is attached only after the child adapter
                    // has been set on the inner list.
                    ReorderHelperCallback callback = new ReorderHelperCallback(new EmploymentReorderCallback(this));
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_one_more_employment));
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_employment));
                }
                break;
            case "s4": // Education History
                holder.binding.textView228.setVisibility(View.VISIBLE);
                holder.binding.textView228.setText(activity.getString(R.string.education_desc));
                holder.binding.imageViewDelete.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);
                // Follows the same shape as employment, using EducationListener on the adapter's
                // listener field and the education labels.
                if (ResumeData.educationHistory.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    educationAdapter = new EducationAdapter(ResumeData.educationHistory, activity);
                    educationAdapter.listener = new EducationListener(this);
                    holder.binding.recyclerViewcustom.setAdapter(educationAdapter);
                    ReorderHelperCallback callback = new ReorderHelperCallback(new EducationReorderCallback(this));
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_one_more_education));
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_education));
                }
                break;
            case "s5": // Website & Social
                holder.binding.textView228.setVisibility(View.VISIBLE);
                holder.binding.textView228.setText(activity.getString(R.string.website_social_desc));
                holder.binding.imageViewDelete.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);
                if (ResumeData.websiteLinks.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    // Like the skill and language adapters, the website adapter also receives
                    // changeListener, in addition to the shared list and the activity.
                    websiteAdapter = new WebsiteLinkAdapter(ResumeData.websiteLinks, activity, changeListener);
                    websiteAdapter.listener = new WebsiteListener(this);
                    holder.binding.recyclerViewcustom.setAdapter(websiteAdapter);
                    ReorderHelperCallback callback = new ReorderHelperCallback(new WebsiteReorderCallback(this));
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_one_more_link));
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_link));
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                    holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);
                }
                break;
            case "s6": { // Skills
                holder.binding.textView228.setVisibility(View.VISIBLE);
                holder.binding.textView228.setText(activity.getString(R.string.skills_desc));
                holder.binding.imageViewDelete.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.txtaddbtn.setText(activity.getString(R.string.add_skill));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);

                // Skills use two lists: the chosen skills go in the inner list, and the
                // suggestions go in a horizontal list below it.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                holder.binding.recyclerViewSuggestionSkill.setLayoutManager(linearLayoutManager);
                // Unlike the other sections, this branch attaches the drag helper even when there
                // are no skills. The same helper object is later given to the suggestion host.
                ReorderHelperCallback callback = new ReorderHelperCallback(new SkillReorderCallback(this));
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);

                // Drop suggestions that are already among the chosen skills
                if (ResumeData.skills.size() != 0) {
                    // This changes the shared ResumeData.interests in place, so removed
                    // suggestions stay removed for later binds and other readers. Each skill name
                    // removes only its first matching suggestion. For example, suggestions [A, B,
                    // A] with the chosen skill A become [B, A].
                    for (int i = 0; i < ResumeData.skills.size(); i++) {
                        // The emptiness check runs for each skill because removals can empty the
                        // suggestion list partway through the loop.
                        if (ResumeData.interests.size() != 0) {
                            if (ResumeData.interests.contains(ResumeData.skills.get(i).getSkill())) {
                                // contains is checked first, so indexOf cannot return -1 here. The
                                // int argument makes remove delete by position rather than by
                                // value.
                                int index = ResumeData.interests.indexOf(ResumeData.skills.get(i).getSkill());
                                ResumeData.interests.remove(index);
                            }
                        }
                    }
                }
                if (ResumeData.skills.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    // Skill levels come from the static AddResumeActivity.skillLevels. The select
                    // listener is given this holder as well as the adapter.
                    skillAdapter = new SkillAdapter(ResumeData.skills, AddResumeActivity.skillLevels, activity, new SkillSelectListener(this, holder), changeListener);
                    holder.binding.recyclerViewcustom.setAdapter(skillAdapter);
                    ((AddResumeDeleteCallback) host).activity.setCompletion(ResumeUtils.computeCompletion());
                    // The line above recomputes the completion value on the host activity only
                    // when there are skills, and it does so on every bind of such a row.
                    skillAdapter.notifyDataSetChanged();
                } else {
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                }

                // Only in this branch does the add button text become "add one more skill". If
                // there are no suggestions left, the button text stays "add skill".
                if (ResumeData.interests.size() != 0) {
                    holder.binding.recyclerViewSuggestionSkill.setVisibility(View.VISIBLE);
                    // The suggestion host receives this bind's holder and the drag helper made
                    // above for the inner list.
                    skillSuggestionAdapter = new SkillSuggestionAdapter(ResumeData.interests, new SkillSuggestionHost(holder, itemTouchHelper, this));
                    holder.binding.recyclerViewSuggestionSkill.setAdapter(skillSuggestionAdapter);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_one_more_skill));
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                }
                break;
            }
            case "s7": // Courses
                // From courses onward, the delete icon is shown, so the row can be removed through
                // DeleteClickListener. The employment, education, website and skill sections hide
                // it.
                holder.binding.textView228.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.imageViewDelete.setVisibility(View.VISIBLE);
                holder.binding.imageViewDelete.setImageDrawable(activity.getDrawable(R.drawable.ic_delete));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);
                if (ResumeData.courses.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    // Courses, extra-curricular activities, internships and references set no item
                    // listener on their child adapter, unlike employment, education and websites.
                    courseAdapter = new CourseAdapter(ResumeData.courses, activity);
                    holder.binding.recyclerViewcustom.setAdapter(courseAdapter);
                    ReorderHelperCallback callback = new ReorderHelperCallback(new CourseReorderCallback(this));
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_one_more_course));
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_course));
                }
                break;
            case "s8": // Extra Curricular Activities
                holder.binding.textView228.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.imageViewDelete.setVisibility(View.VISIBLE);
                holder.binding.imageViewDelete.setImageDrawable(activity.getDrawable(R.drawable.ic_delete));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);
                if (ResumeData.extraCurriculars.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    // Built over ResumeData.extraCurriculars, with a drag helper only when that
                    // list has entries.
                    extraCurriculumAdapter = new ExtraCurriculumAdapter(ResumeData.extraCurriculars, activity);
                    holder.binding.recyclerViewcustom.setAdapter(extraCurriculumAdapter);
                    ReorderHelperCallback callback = new ReorderHelperCallback(new ExtraCurriculumReorderCallback(this));
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_one_more_extra_curricular_activities));
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_extra_curricular_activities));
                }
                break;
            case "s9": // Internships
                holder.binding.textView228.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.imageViewDelete.setVisibility(View.VISIBLE);
                holder.binding.imageViewDelete.setImageDrawable(activity.getDrawable(R.drawable.ic_delete));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);

                if (ResumeData.internships.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    // Built over ResumeData.internships. The labels switch between the first-add
                    // and "one more" texts on the same emptiness test.
                    internshipAdapter = new InternshipAdapter(ResumeData.internships, activity);
                    holder.binding.recyclerViewcustom.setAdapter(internshipAdapter);
                    ReorderHelperCallback callback = new ReorderHelperCallback(new InternshipReorderCallback(this));
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_one_more_internships));
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_internships));
                }
                break;
            case "s10": // Hobbies
                holder.binding.textView228.setVisibility(View.VISIBLE);
                holder.binding.textView228.setText(activity.getString(R.string.hobby_desc));
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.imageViewDelete.setVisibility(View.VISIBLE);
                holder.binding.imageViewDelete.setImageDrawable(activity.getDrawable(R.drawable.ic_delete));
                // Hobbies use the free-text field instead of a list. The field and its note are
                // shown, and the add button and both lists are hidden, so no drag helper is
                // attached.
                holder.binding.hobbys.setVisibility(View.VISIBLE);
                holder.binding.txtHobbiesNote.setVisibility(View.VISIBLE);
                holder.binding.btnAddcourse1.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);
                holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                // An empty hobbiesText leaves the field's current text as it is. Otherwise the
                // stored text is written into the field.
                if(!ResumeData.hobbiesText.equals("")) {
                    holder.binding.ethobby.setText(ResumeData.hobbiesText);
                }
                break;
            case "s11": //languages
                holder.binding.textView228.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.imageViewDelete.setVisibility(View.VISIBLE);
                holder.binding.imageViewDelete.setImageDrawable(activity.getDrawable(R.drawable.ic_delete));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);
                if (ResumeData.languages.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    // Language levels come from the static AddResumeActivity.languageLevels, and
                    // changeListener is passed along as well.
                    languageAdapter = new LanguageSectionAdapter(ResumeData.languages, AddResumeActivity.languageLevels, activity, changeListener);
                    holder.binding.recyclerViewcustom.setAdapter(languageAdapter);
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_one_more_language));
                    ReorderHelperCallback callback = new ReorderHelperCallback(new LanguageReorderCallback(this));
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);
                } else {
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_language));
                }
                break;
            case "s12": // References
                holder.binding.textView228.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.imageViewDelete.setVisibility(View.VISIBLE);
                holder.binding.imageViewDelete.setImageDrawable(activity.getDrawable(R.drawable.ic_delete));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);

                if (ResumeData.references.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    // Built over ResumeData.references. This is the last fixed section before
                    // user-defined sections.
                    referenceAdapter = new ReferenceAdapter(ResumeData.references, activity);
                    holder.binding.recyclerViewcustom.setAdapter(referenceAdapter);
                    ReorderHelperCallback callback = new ReorderHelperCallback(new ReferenceReorderCallback(this));
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_one_more_reference));
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.add_reference));
                }
                break;
            default:
                // Any other section ID is treated as a user-defined section. The string form of
                // detail.getDetails() is compared with the IDs in ResumeData.customSections.
                holder.binding.textView228.setVisibility(View.GONE);
                holder.binding.imageView110.setImageDrawable(activity.getDrawable(R.drawable.ic_pencil));
                holder.binding.imageViewDelete.setVisibility(View.VISIBLE);
                holder.binding.imageViewDelete.setImageDrawable(activity.getDrawable(R.drawable.ic_delete));
                holder.binding.txtaddbtn.setText(activity.getString(R.string.add_item));
                holder.binding.hobbys.setVisibility(View.GONE);
                holder.binding.txtHobbiesNote.setVisibility(View.GONE);
                holder.binding.recyclerViewSuggestionSkill.setVisibility(View.GONE);

                // These defaults stand when nothing matches. The empty list sends the row to the
                // else branch below, where sectionIndex and title go unused.
                ArrayList<Custom_Detail> sectionDetails = new ArrayList<>();
                String title = "";
                int sectionIndex = 0;

                // The loop does not stop at the first match. If several sections share an ID, the
                // last one wins for both the items and sectionIndex.
                for (int k = 0; k < ResumeData.customSections.size(); k++) {
                    if (ResumeData.customSections.get(k).getSectionId().equals(detail.getDetails().toString())) {
                        sectionDetails = ResumeData.customSections.get(k).getDetails();
                        // title is reset for each matching section so that a name from an earlier
                        // match does not carry over. The inner loop uses a substring test on each
                        // entry's details string, and the last matching entry in
                        // ResumeData.resumeDetails supplies the name.
                        title = "";

                        for (ResumeDetail item : ResumeData.resumeDetails) {
                            if(item.getDetails().toString().contains(ResumeData.customSections.get(k).getSectionId())){
                                title = item.getSectionName();
                            }
                        }
                        // The position of the matched section in ResumeData.customSections. It is
                        // passed to DetailAdapter together with the title.
                        sectionIndex = k;
                    }
                }
                if (sectionDetails.size() != 0) {
                    holder.binding.recyclerViewcustom.setVisibility(View.VISIBLE);
                    customAdapter = new DetailAdapter(sectionDetails, activity, sectionIndex, title);
                    holder.binding.recyclerViewcustom.setAdapter(customAdapter);
                    // CustomReorderCallback also receives the matched section's item list, since
                    // custom items are held per section rather than in one fixed static list.
                    ReorderHelperCallback callback = new ReorderHelperCallback(new CustomReorderCallback(this, sectionDetails));
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(holder.binding.recyclerViewcustom);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.sdd_one_more_item));
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                } else {
                    // With no matching section or no items, only the add button shows, using the
                    // first-item label.
                    holder.binding.recyclerViewcustom.setVisibility(View.GONE);
                    holder.binding.btnAddcourse1.setVisibility(View.VISIBLE);
                    holder.binding.txtaddbtn.setText(activity.getString(R.string.sdd_item));
                }
                break;
        }

        // Set on every bind whatever the section type, so the hobby field of every row has the
        // holder's one watcher (removed first, so binds don't pile it up).
        holder.binding.ethobby.removeTextChangedListener(holder.hobbyWatcher);
        holder.binding.ethobby.addTextChangedListener(holder.hobbyWatcher);
        // The listeners are replaced on every bind and capture this bind's position. If rows
        // change order without a rebind, they keep the old value.
        holder.binding.imageViewup.setOnClickListener(new MoveUpClickListener(this, position));
        holder.binding.imageViewdown.setOnClickListener(new MoveDownClickListener(this, position));
        // Add receives the section entry. Edit receives the entry, the holder and the position,
        // and delete receives the entry and the position.
        holder.binding.btnAddcourse1.setOnClickListener(new AddClickListener(this, detail));
        holder.binding.imageView110.setOnClickListener(new EditClickListener(this, detail, holder, position));
        holder.binding.imageViewDelete.setOnClickListener(new DeleteClickListener(this, detail, position));
    }

    /**
     * Marker type for the activity that owns this adapter. The skills branch expects it to be an
     * AddResumeDeleteCallback.
     */
    public interface Host {
    }

    /**
     * Handed to some child adapters when they are built. Nothing in this class calls notifyChanged
     * itself.
     */
    public interface ChangeListener {
        void notifyChanged();
    }

    /**
     * An inner, non-static class, so each holder is tied to an adapter instance. It keeps the
     * binding and one hobby watcher for the whole life of the holder.
     */
    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final CustomAdapterBinding binding;
        /**
         * Created once per holder, so the remove-then-add step in onBindViewHolder always acts on
         * the same watcher object.
         */
        public final HobbyTextWatcher hobbyWatcher = new HobbyTextWatcher();

        public DetailViewHolder(@NonNull CustomAdapterBinding binding) {
            // The binding's root becomes the item view that the RecyclerView lays out and
            // recycles.
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
