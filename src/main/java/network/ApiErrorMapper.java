/*
 * Turns either wrapper shape of an API error into an ApiErrorModel. Code, title, detail and the
 * field list come from the qualified error's getters or from the simple error's fields. Each
 * field's name and messages are then copied into a validation model.
 */
package network;

import apierror.ApiErrorWrapper;

import app.model.ApiErrorModel;
import app.model.ValidationErrorFieldModel;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.data.api.error.ApiErrorFieldResp;
import ru.selvotec.core.data.api.error.ApiErrorResp;
import ru.selvotec.core.data.api.error.ApiErrorWrapperResp;

/**
 * Maps an API error body, in either of its shapes, to the error model that the screens show:
 * its code, title, detail and the messages of each field.
 */
public final class ApiErrorMapper {

    public static ApiErrorModel toErrorModel(ApiErrorWrapper from) {
        String title;
        String detail;
        List<ApiErrorFieldResp> fields;
        int code;
        if (from instanceof ApiErrorWrapperResp.QualifiedApiErrorResp) {
            ApiErrorResp error = ((ApiErrorWrapperResp.QualifiedApiErrorResp) from).error;
            title = error.getTitle();
            detail = error.getDetail();
            fields = error.getFields();
            code = error.getCode();
        } else {
            ApiErrorWrapperResp.SimpleApiErrorResp error = (ApiErrorWrapperResp.SimpleApiErrorResp) from;
            title = error.title;
            detail = error.detail;
            fields = error.fields;
            code = error.code;
        }
        // A null field list stays null in the model rather than becoming empty; an empty list
        // gives an empty one, and the order of fields is kept.
        ArrayList<ValidationErrorFieldModel> fieldModels = null;
        if (fields != null) {
            fieldModels = new ArrayList<>(fields.size());
            for (ApiErrorFieldResp field : fields) {
                fieldModels.add(new ValidationErrorFieldModel(field.getField(), field.getMessages()));
            }
        }
        return new ApiErrorModel(code, title, detail, fieldModels);
    }
}
