/*
 * Supplies ViewPager pages that each show an image, a heading and a description. The language
 * string chosen at construction picks the list that feeds the pages. "English" uses the slides
 * passed by the caller, eight other labels use lists loaded through AppUtils in the constructor,
 * and getCount falls back to the caller's slides for any other label. Each page is an inflated
 * view that is added to the container and returned as its own key. isViewFromObject matches that
 * key by identity, and destroyItem detaches it.
 */
package app.resume.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

import resume.overleaf.R;
import resume.overleaf.models3.AppData;
import resume.overleaf.models3.SliderItem;
import resume.overleaf.utils.AppUtils;

/**
 * getCount and instantiateItem test the labels in the same order, so the count and the built page
 * always come from the same list.
 */
public final class SliderPagerAdapter extends PagerAdapter {
    /**
     * These are reassigned on every instantiateItem call, so they hold the views of the most
     * recently built page, not of the visible one.
     */
    public TextView descriptionView = null;
    public TextView subDescriptionView = null;
    /**
     * Per-language slide lists; each is loaded once in the constructor, and this class reads one
     * only when language equals its label.
     */
    public final ArrayList<AppData.GermanSlide> germanSlides;
    public final ArrayList<AppData.ArabicSlide> arabicSlides;
    public final ArrayList<AppData.IndonesianSlide> indonesianSlides;
    public final ArrayList<AppData.KoreanSlide> koreanSlides;
    public final ArrayList<AppData.SpanishSlide> spanishSlides;
    public final ArrayList<AppData.PortugueseSlide> portugueseSlides;
    public final ArrayList<AppData.FrenchSlide> frenchSlides;
    public final ArrayList<AppData.HindiSlide> hindiSlides;
    public final Context context;
    public final ArrayList<SliderItem> slides;
    /**
     * Matched by exact String.equals against labels in their own script, so any difference in case
     * or spelling selects no language list.
     */
    public final String language;

    public SliderPagerAdapter(Context context, ArrayList<SliderItem> slides, String language) {
        this.context = context;
        this.slides = slides;
        this.language = language;
        // All eight lists load here whatever the language is, although the methods below read at
        // most one of them.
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
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // Pages are the inflated root views themselves, so the key object can be cast to View and
        // removed from the pager.
        viewGroup.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // Returns the size of the list that matches the label; "English" and any unmatched label
        // both return the caller's slide count.
        if (language.equals("English")) {
            return slides.size();
        }
        if (language.equals("हिंदी")) {
            return this.hindiSlides.size();
        }
        if (language.equals("Français")) {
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
        if (language.equals("Bahasa Indonesia")) {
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
        // Inflated with attachToRoot set to false, so the view joins the pager only through the
        // explicit addView inside each branch.
        View rootView = layoutInflater.inflate(R.layout.slider_item, viewGroup, false);

        if (language.equals("English")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            // Any exception, such as an index past the end of the list or a null image string,
            // makes the method return null before addView, so the page is never attached.
            try {
                String imgUrl = slides.get(pos).getImg();
                // An empty image string skips Glide, and the ImageView keeps whatever its layout
                // defines.
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(slides.get(pos).getHeading());
                subDescriptionView.setText( slides.get(pos).getDescription() );
                // addView is the last step in the try block, so a page is attached only after its
                // image request and both texts have been set without error.
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("हिंदी")) {
            // Each non-English branch repeats the English steps against its own list, so a change
            // to the page layout or its views must be made in all nine branches.
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                // For the other languages, getImg() is loaded as the image, getHeading() goes to txtDesc and getDescription()
                // goes to txtDesc1.
                String imgUrl = this.hindiSlides.get(pos).getImg();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(hindiSlides.get(pos).getHeading());
                subDescriptionView.setText(hindiSlides.get(pos).getDescription());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("Français")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = frenchSlides.get(pos).getImg();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(frenchSlides.get(pos).getHeading());
                subDescriptionView.setText(frenchSlides.get(pos).getDescription());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("Português")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = portugueseSlides.get(pos).getImg();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(portugueseSlides.get(pos).getHeading());
                subDescriptionView.setText(portugueseSlides.get(pos).getDescription());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("Español")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = spanishSlides.get(pos).getImg();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(spanishSlides.get(pos).getHeading());
                subDescriptionView.setText(spanishSlides.get(pos).getDescription());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("한국인")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = koreanSlides.get(pos).getImg();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(koreanSlides.get(pos).getHeading());
                subDescriptionView.setText(koreanSlides.get(pos).getDescription());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("Bahasa Indonesia")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = indonesianSlides.get(pos).getImg();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(indonesianSlides.get(pos).getHeading());
                subDescriptionView.setText(indonesianSlides.get(pos).getDescription());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("عربي")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = arabicSlides.get(pos).getImg();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(arabicSlides.get(pos).getHeading());
                subDescriptionView.setText(arabicSlides.get(pos).getDescription());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else if (language.equals("Deutsch")) {
            ImageView sliderImage = rootView.findViewById(R.id.sliderImage);
            descriptionView = rootView.findViewById(R.id.txtDesc);
            subDescriptionView = rootView.findViewById(R.id.txtDesc1);
            try {
                String imgUrl = germanSlides.get(pos).getImg();
                if (!imgUrl.equals("")) {
                    Glide.with(this.context).load(imgUrl).into(sliderImage);
                }
                descriptionView.setText(germanSlides.get(pos).getHeading());
                subDescriptionView.setText(germanSlides.get(pos).getDescription());
                viewGroup.addView(rootView);
            } catch (Exception e) {
                return null;
            }
        } else {
            // Any other label builds no page: the inflated view is never attached and null is
            // returned.
            return null;
        }
        // The returned view becomes the page key that isViewFromObject compares with ==.
        return rootView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because every page's key is the very view that was added.
        return view == object;
    }
}
