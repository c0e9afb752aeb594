/*
 * Gives typed access to the views of activity_employment_history. inflate creates the tree, then
 * resolves every required child one at a time through ViewFinder, in a fixed order, before any
 * field is set. If every lookup succeeds, it returns one binding whose final fields are all set.
 * The first null result stops the chain and throws a NullPointerException that names that view's
 * resource, so callers never receive a partly filled binding. getRoot then yields the root to
 * attach, and the fields reach the inputs, buttons, headings and dividers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.wasabeef.richeditor.RichEditor;

import resume.overleaf.R;

/**
 * Every field is final and set once, and when the binding comes from inflate none is null, because
 * each lookup is checked before the constructor runs.
 */
public final class EmploymentHistoryBinding {
	/**
	 * btn1 to btn5 are five separate LinearLayouts with ids btn1 to btn5; no array holds them, so
	 * code that handles them as a group must name each one.
	 */
	public final LinearLayout btn1;
	public final LinearLayout btn2;
	public final LinearLayout btn3;
	public final LinearLayout btn4;
	public final LinearLayout btn5;
	public final LinearLayout btnBold;
	public final LinearLayout btnBulletNumber;
	public final LinearLayout btnBulletPoint;
	public final ImageView btnClose;
	public final LinearLayout btnDone;
	public final LinearLayout btnIsWorkHere;
	public final LinearLayout btnItalic;
	public final LinearLayout btnRedo;
	public final LinearLayout btnUnderLine;
	public final LinearLayout btnUndo;
	public final EditText etCity;
	public final EditText etEmail;
	public final EditText etEndDate;
	/**
	 * The only input cast to AppCompatEditText rather than EditText; changing the widget type of
	 * etFirstTitle in the layout means changing both this field and the cast in inflate.
	 */
	public final AppCompatEditText etFirstTitle;
	public final EditText etPhone;
	/**
	 * A RichEditor, not an EditText, so its content goes through that library's API rather than
	 * EditText's methods.
	 */
	public final RichEditor etProfessionalSummary;
	public final EditText etSecondTitle;
	public final EditText etStartDate;
	public final LinearLayout layReference;
	public final LinearLayout layoutCityDis;
	public final LinearLayout skillLevel;
	public final LinearLayout subLayout;
	public final SwitchMaterial switchIsWorkHere;
	public final TextView tvActivityName;
	public final TextView tvActivitySubTitle;
	public final TextView tvFirstTitle;
	public final TextView tvSecondTitle;
	/**
	 * Filled from the view with id tvThirdTitle; look for that id in the layout when changing this
	 * field.
	 */
	public final TextView tvSectionNote;
	public final TextView txtBtnDone;
	public final TextView txtHint;
	public final TextView txtSkillCount;
	/**
	 * divider1 to divider4 are plain Views found under ids view1 to view4 and are never cast, so
	 * any widget type in the layout fits them.
	 */
	public final View divider1;
	public final View divider2;
	public final View divider3;
	public final View divider4;
	public final ConstraintLayout root;
	
	/**
	 * Parameter order differs from field order, and long runs of parameters share a type
	 * (LinearLayout, EditText, TextView, View). A swapped argument still compiles, so match each
	 * one against inflate's call by name.
	 */
	public EmploymentHistoryBinding(ConstraintLayout root, LinearLayout btn1, LinearLayout btn2, LinearLayout btn3, LinearLayout btn4, LinearLayout btn5, LinearLayout btnBold, LinearLayout btnBulletNumber, LinearLayout btnBulletPoint, ImageView btnClose, LinearLayout btnDone, LinearLayout btnIsWorkHere, LinearLayout btnItalic, LinearLayout btnRedo, LinearLayout btnUnderLine, LinearLayout btnUndo, EditText etCity, EditText etEmail, EditText etEndDate, AppCompatEditText etFirstTitle, EditText etPhone, RichEditor etProfessionalSummary, EditText etSecondTitle, EditText etStartDate, LinearLayout layReference, LinearLayout layoutCityDis, LinearLayout skillLevel, LinearLayout subLayout, SwitchMaterial switchIsWorkHere, TextView tvActivityName, TextView tvActivitySubTitle, TextView tvFirstTitle, TextView tvSecondTitle, TextView tvSectionNote, TextView txtBtnDone, TextView txtHint, TextView txtSkillCount, View divider1, View divider2, View divider3, View divider4) {
		this.root = root;
		this.btn1 = btn1;
		this.btn2 = btn2;
		this.btn3 = btn3;
		this.btn4 = btn4;
		this.btn5 = btn5;
		this.btnBold = btnBold;
		this.btnBulletNumber = btnBulletNumber;
		this.btnBulletPoint = btnBulletPoint;
		this.btnClose = btnClose;
		this.btnDone = btnDone;
		this.btnIsWorkHere = btnIsWorkHere;
		this.btnItalic = btnItalic;
		this.btnRedo = btnRedo;
		this.btnUnderLine = btnUnderLine;
		this.btnUndo = btnUndo;
		this.etCity = etCity;
		this.etEmail = etEmail;
		this.etEndDate = etEndDate;
		this.etFirstTitle = etFirstTitle;
		this.etPhone = etPhone;
		this.etProfessionalSummary = etProfessionalSummary;
		this.etSecondTitle = etSecondTitle;
		this.etStartDate = etStartDate;
		this.layReference = layReference;
		this.layoutCityDis = layoutCityDis;
		this.skillLevel = skillLevel;
		this.subLayout = subLayout;
		this.switchIsWorkHere = switchIsWorkHere;
		this.tvActivityName = tvActivityName;
		this.tvActivitySubTitle = tvActivitySubTitle;
		this.tvFirstTitle = tvFirstTitle;
		this.tvSecondTitle = tvSecondTitle;
		this.tvSectionNote = tvSectionNote;
		this.txtBtnDone = txtBtnDone;
		this.txtHint = txtHint;
		this.txtSkillCount = txtSkillCount;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.divider4 = divider4;
	}
	
	/**
	 * Returns the root that inflate cast to ConstraintLayout.
	 */
	public ConstraintLayout getRoot() {
		return root;
	}
	
	/**
	 * The order of the lookups decides which missing id gets reported when several are absent,
	 * because the chain stops at the first one.
	 */
	public static EmploymentHistoryBinding inflate(LayoutInflater inflater) {
		// There is no parent and no attaching: the caller adds the returned root itself, and the
		// root's layout_ attributes are not applied until then.
		var view = inflater.inflate(R.layout.activity_employment_history, null, false);
		// id is overwritten before every lookup, so when a check fails it still holds the missing
		// view's id. For example, if btn1 to btn4 are found and btn5 is null, the chain falls
		// through with id equal to R.id.btn5 and the message names btn5.
		var id = R.id.btn1;
		// A null result counts as a missing view: it skips every later lookup and goes straight to
		// the throw at the end.
		var btn1 = (LinearLayout) ViewFinder.findChildViewById(id, view);
		if (btn1 != null) {
			id = R.id.btn2;
			var btn2 = (LinearLayout) ViewFinder.findChildViewById(id, view);
			if (btn2 != null) {
				id = R.id.btn3;
				var btn3 = (LinearLayout) ViewFinder.findChildViewById(id, view);
				if (btn3 != null) {
					id = R.id.btn4;
					var btn4 = (LinearLayout) ViewFinder.findChildViewById(id, view);
					if (btn4 != null) {
						id = R.id.btn5;
						var btn5 = (LinearLayout) ViewFinder.findChildViewById(id, view);
						if (btn5 != null) {
							id = R.id.btnBold;
							var btnBold = (LinearLayout) ViewFinder.findChildViewById(id, view);
							if (btnBold != null) {
								id = R.id.btnBulletNumber;
								var btnBulletNumber = (LinearLayout) ViewFinder.findChildViewById(id, view);
								if (btnBulletNumber != null) {
									id = R.id.btnBulletPoint;
									var btnBulletPoint = (LinearLayout) ViewFinder.findChildViewById(id, view);
									if (btnBulletPoint != null) {
										id = R.id.btnClose;
										// btnClose is cast to ImageView, while every other btn
										// view is a LinearLayout; keep the cast in step with the
										// widget in the layout.
										var btnClose = (ImageView) ViewFinder.findChildViewById(id, view);
										if (btnClose != null) {
											id = R.id.btnDone;
											var btnDone = (LinearLayout) ViewFinder.findChildViewById(id, view);
											if (btnDone != null) {
												id = R.id.btnIsWorkHere;
												var btnIsWorkHere = (LinearLayout) ViewFinder.findChildViewById(id, view);
												if (btnIsWorkHere != null) {
													id = R.id.btnItalic;
													var btnItalic = (LinearLayout) ViewFinder.findChildViewById(id, view);
													if (btnItalic != null) {
														id = R.id.btnRedo;
														var btnRedo = (LinearLayout) ViewFinder.findChildViewById(id, view);
														if (btnRedo != null) {
															id = R.id.btnUnderLine;
															var btnUnderLine = (LinearLayout) ViewFinder.findChildViewById(id, view);
															if (btnUnderLine != null) {
																id = R.id.btnUndo;
																var btnUndo = (LinearLayout) ViewFinder.findChildViewById(id, view);
																if (btnUndo != null) {
																	id = R.id.etCity;
																	var etCity = (EditText) ViewFinder.findChildViewById(id, view);
																	if (etCity != null) {
																		// Field etEmail comes from the snake_case id
																		// et_email, and the same holds below for et_phone,
																		// lay_reference and layout_city_dis.
																		id = R.id.et_email;
																		var etEmail = (EditText) ViewFinder.findChildViewById(id, view);
																		if (etEmail != null) {
																			id = R.id.etEndDate;
																			var etEndDate = (EditText) ViewFinder.findChildViewById(id, view);
																			if (etEndDate != null) {
																				id = R.id.etFirstTitle;
																				var etFirstTitle = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
																				if (etFirstTitle != null) {
																					id = R.id.et_phone;
																					var etPhone = (EditText) ViewFinder.findChildViewById(id, view);
																					if (etPhone != null) {
																						id = R.id.etProfessionalSummary;
																						// This cast requires the layout to declare the
																						// RichEditor widget under this id.
																						var etProfessionalSummary = (RichEditor) ViewFinder.findChildViewById(id, view);
																						if (etProfessionalSummary != null) {
																							id = R.id.etSecondTitle;
																							var etSecondTitle = (EditText) ViewFinder.findChildViewById(id, view);
																							if (etSecondTitle != null) {
																								id = R.id.etStartDate;
																								var etStartDate = (EditText) ViewFinder.findChildViewById(id, view);
																								if (etStartDate != null) {
																									id = R.id.lay_reference;
																									var layReference = (LinearLayout) ViewFinder.findChildViewById(id, view);
																									if (layReference != null) {
																										id = R.id.layout_city_dis;
																										var layoutCityDis = (LinearLayout) ViewFinder.findChildViewById(id, view);
																										if (layoutCityDis != null) {
																											// The lookups from linearLayout2 through
																											// professionalSummaryLayout act as presence checks:
																											// if the layout lacks any of these views, inflate
																											// throws and names it.
																											id = R.id.linearLayout2;
																											var linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, view);
																											if (linearLayout2 != null) {
																												id = R.id.nativeAdLayoutFacebook;
																												// The two ad containers come from different SDKs, a
																												// Facebook NativeAdLayout and a Google TemplateView.
																												// Each cast must match the widget in the layout, or
																												// a ClassCastException is thrown before the null
																												// check is reached.
																												var nativeAdLayoutFacebook = (NativeAdLayout) ViewFinder.findChildViewById(id, view);
																												if (nativeAdLayoutFacebook != null) {
																													id = R.id.nativeAdLayoutGoogle;
																													var nativeAdLayoutGoogle = (TemplateView) ViewFinder.findChildViewById(id, view);
																													if (nativeAdLayoutGoogle != null) {
																														id = R.id.professionalSummaryLayout;
																														var professionalSummaryLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
																														if (professionalSummaryLayout != null) {
																															id = R.id.skillLevel;
																															var skillLevel = (LinearLayout) ViewFinder.findChildViewById(id, view);
																															if (skillLevel != null) {
																																id = R.id.subLayout;
																																var subLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
																																if (subLayout != null) {
																																	id = R.id.switchIsWorkHere;
																																	var switchIsWorkHere = (SwitchMaterial) ViewFinder.findChildViewById(id, view);
																																	if (switchIsWorkHere != null) {
																																		id = R.id.tvActivityName;
																																		var tvActivityName = (TextView) ViewFinder.findChildViewById(id, view);
																																		if (tvActivityName != null) {
																																			id = R.id.tvActivitySubTitle;
																																			var tvActivitySubTitle = (TextView) ViewFinder.findChildViewById(id, view);
																																			if (tvActivitySubTitle != null) {
																																				// tvEmail, tvPhone and tvThirdTitle are checked in
																																				// the same way; of the three, only tvThirdTitle is
																																				// passed to the constructor, where it fills
																																				// tvSectionNote.
																																				id = R.id.tvEmail;
																																				var tvEmail = (TextView) ViewFinder.findChildViewById(id, view);
																																				if (tvEmail != null) {
																																					id = R.id.tvFirstTitle;
																																					var tvFirstTitle = (TextView) ViewFinder.findChildViewById(id, view);
																																					if (tvFirstTitle != null) {
																																						id = R.id.tvPhone;
																																						var tvPhone = (TextView) ViewFinder.findChildViewById(id, view);
																																						if (tvPhone != null) {
																																							id = R.id.tvSecondTitle;
																																							var tvSecondTitle = (TextView) ViewFinder.findChildViewById(id, view);
																																							if (tvSecondTitle != null) {
																																								id = R.id.tvThirdTitle;
																																								var tvThirdTitle = (TextView) ViewFinder.findChildViewById(id, view);
																																								if (tvThirdTitle != null) {
																																									id = R.id.txtBtnDone;
																																									var txtBtnDone = (TextView) ViewFinder.findChildViewById(id, view);
																																									if (txtBtnDone != null) {
																																										id = R.id.txtHint;
																																										var txtHint = (TextView) ViewFinder.findChildViewById(id, view);
																																										if (txtHint != null) {
																																											id = R.id.txtSkillCount;
																																											var txtSkillCount = (TextView) ViewFinder.findChildViewById(id, view);
																																											if (txtSkillCount != null) {
																																												id = R.id.view1;
																																												// No cast here: the lookup result is kept as a View,
																																												// which matches the declared type of the divider
																																												// fields.
																																												var divider1 = ViewFinder.findChildViewById(id, view);
																																												if (divider1 != null) {
																																													id = R.id.view2;
																																													var divider2 = ViewFinder.findChildViewById(id, view);
																																													if (divider2 != null) {
																																														id = R.id.view3;
																																														var divider3 = ViewFinder.findChildViewById(id, view);
																																														if (divider3 != null) {
																																															id = R.id.view4;
																																															var divider4 = ViewFinder.findChildViewById(id, view);
																																															if (divider4 != null) {
																																																// Arguments follow the constructor's parameter
																																																// order, not the lookup order, and tvThirdTitle sits
																																																// in the tvSectionNote slot. Casting view to
																																																// ConstraintLayout throws ClassCastException if the
																																																// layout's root is any other type.
																																																return new EmploymentHistoryBinding((ConstraintLayout) view, btn1, btn2, btn3, btn4, btn5, btnBold, btnBulletNumber, btnBulletPoint, btnClose, btnDone, btnIsWorkHere, btnItalic, btnRedo, btnUnderLine, btnUndo, etCity, etEmail, etEndDate, etFirstTitle, etPhone, etProfessionalSummary, etSecondTitle, etStartDate, layReference, layoutCityDis, skillLevel, subLayout, switchIsWorkHere, tvActivityName, tvActivitySubTitle, tvFirstTitle, tvSecondTitle, tvThirdTitle, txtBtnDone, txtHint, txtSkillCount, divider1, divider2, divider3, divider4);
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
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null. getResourceName turns the stored id into
		// its full package:type/entry name, and the NullPointerException makes the failure surface
		// at inflate rather than at some later use of a field.
		var missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}
	
}
