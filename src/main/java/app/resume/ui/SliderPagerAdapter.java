package app.resume.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.slider.AdLoaderTask;
import resume.overleaf.R;
import resume.overleaf.models3.AppData;
import resume.overleaf.utils.AppUtils;

/**
 * Pager whose slide list is chosen by the exact language label. English uses the slides passed in;
 * other labels use lists from AppUtils.
 */
public final class SliderPagerAdapter extends pager.PageAdapter {
    /**
     * These are static and reassigned on every instantiateItem call, so they hold the views of the
     * most recently built page, not of the visible one.
     */
    public static TextView descriptionView = null;
    public static TextView subDescriptionView = null;
    public final ArrayList<AppData.De> germanSlides;
    public final ArrayList<AppData.Ar> arabicSlides;
    public final ArrayList<AppData.In> indonesianSlides;
    public final ArrayList<AppData.Ko> koreanSlides;
    public final ArrayList<AppData.E> spanishSlides;
    public final ArrayList<AppData.Pt> portugueseSlides;
    public final ArrayList<AppData.Fr> frenchSlides;
    public final ArrayList<AppData.Hn> hindiSlides;
    public final Context context;
    public final ArrayList<AdLoaderTask> slides;
    public final String language;

    /**
     * All eight language lists are loaded here, whatever language is chosen.
     */
    public SliderPagerAdapter(Context context, ArrayList<AdLoaderTask> slides, String language) {
        this.context = context;
        this.slides = slides;
        this.language = language;
        this.hindiSlides = AppUtils.loadHindiSliders();
        this.frenchSlides = AppUtils.loadFrenchSliders();
        this.portugueseSlides = AppUtils.loadPortugueseSliders();
        this.spanishSlides = AppUtils.loadSpanishSliders();
        this.koreanSlides = AppUtils.loadKoreanSliders();
        this.indonesianSlides = AppUtils.loadIndonesianSliders();
        this.arabicSlides = AppUtils.loadArabicSliders();
        this.germanSlides = AppUtils.loadGermanSliders();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, Object object) {
        // The object is the page's root view, as returned by instantiateItem.
        viewGroup.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // Labels are compared exactly and case-sensitively. Any label not listed counts the
        // English slides.
        if (language.equals("English")) {
            return slides.size();
        }
        if (language.equals("हिंदी")) {
            return this.hindiSlides.size();
        }
        if (language.equals("French")) {
            return this.frenchSlides.size();
        }
        if (language.equals("Português")) {
            return this.portugueseSlides.size();
        }
        if (language.equals("Español")) {
            return this.spanishSlides.size();
        }
        if (language.equals("한국인")) {
            return this.koreanSlides.size();
        }
        if (language.equals("bahasa Indonesia")) {
            return this.indonesianSlides.size();
        }
        if (language.equals("عربي")) {
            return this.arabicSlides.size();
        }
        return language.equals("Deutsch") ? this.germanSlides.size() : slides.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int pos) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View rootView = layoutInflater.inflate(R.layout.slider_item, viewGroup, false);

        // Every branch repeats the same steps for one list, so layout id changes must be made in
        // all of them.
        if (language.equals("English")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = slides.get(pos).getImg();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(slides.get(pos).getHeading());
                subDescriptionView.setText( slides.get(pos).getDescription() );
                // The view is added only after all fields are set, so a failure part way leaves
                // nothing in the pager.
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("हिंदी")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                // For the other languages, c() is loaded as the image, b() goes to txtDesc and a()
                // goes to txtDesc1.
                String imgUrl = this.hindiSlides.get(pos).c();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(hindiSlides.get(pos).b());
                subDescriptionView.setText(hindiSlides.get(pos).a());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("French")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = frenchSlides.get(pos).c();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(frenchSlides.get(pos).b());
                subDescriptionView.setText(frenchSlides.get(pos).a());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("Português")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = portugueseSlides.get(pos).c();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(portugueseSlides.get(pos).b());
                subDescriptionView.setText(portugueseSlides.get(pos).a());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("Español")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = spanishSlides.get(pos).c();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(spanishSlides.get(pos).b());
                subDescriptionView.setText(spanishSlides.get(pos).a());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("한국인")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = koreanSlides.get(pos).c();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(koreanSlides.get(pos).b());
                subDescriptionView.setText(koreanSlides.get(pos).a());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("bahasa Indonesia")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = indonesianSlides.get(pos).c();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(indonesianSlides.get(pos).b());
                subDescriptionView.setText(indonesianSlides.get(pos).a());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("عربي")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = arabicSlides.get(pos).c();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(arabicSlides.get(pos).b());
                subDescriptionView.setText(arabicSlides.get(pos).a());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("Deutsch")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = germanSlides.get(pos).c();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(germanSlides.get(pos).b());
                subDescriptionView.setText(germanSlides.get(pos).a());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else {
            // Labels outside the list above produce no page.
            return null;
        }
        return rootView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are identified by their own root view, which matches the cast in destroyItem.
        return view == object;
    }
}
