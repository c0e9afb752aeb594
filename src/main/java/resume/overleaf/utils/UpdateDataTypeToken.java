/*
 * Type token that tells Gson to parse UpdateCheckListener's remote string as UpdateData.
 */
package resume.overleaf.utils;

import com.google.gson.reflect.TypeToken;

import resume.overleaf.models3.UpdateData;

class UpdateDataTypeToken extends TypeToken<UpdateData> {
    public UpdateDataTypeToken() {
    }
}
