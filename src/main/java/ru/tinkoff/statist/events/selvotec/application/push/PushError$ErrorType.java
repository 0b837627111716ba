package ru.tinkoff.statist.events.selvotec.application.push;

/**
 * The failed step of a push token that the selvotec push error event reports; value is what the
 * event carries.
 */
public enum PushError$ErrorType {
    GET_TOKEN_FROM_SDK("get_token_from_sdk"),
    DELETE_TOKEN_FROM_SDK("delete_token_from_sdk"),
    SEND_TOKEN_TO_SERVER("send_token_to_server"),
    DELETE_TOKEN_FROM_SERVER("delete_token_from_server");

    private final String value;

    PushError$ErrorType(String value) {
        this.value = value;
    }

    public final String getValue$selvotec_application_push() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
