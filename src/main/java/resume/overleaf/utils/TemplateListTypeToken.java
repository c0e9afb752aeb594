/*
 * Named type token for ArrayList<Template_model>, which loadTemplatesWithoutAdsBackup uses to read
 * templates.
 */
package resume.overleaf.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import resume.overleaf.models3.Template_model;

class TemplateListTypeToken extends TypeToken<ArrayList<Template_model>> {
    public TemplateListTypeToken() {
    }
}
