/*
 * Holds the analytics enums that name the push provider and the token step that failed.
 */
package ru.selvotec.core_push_impl.analytics

class PushAnalytics {

    enum class PushService {
        FIREBASE, HUAWEI, RU_STORE
    }

    enum class ErrorType {
        GET_TOKEN_FROM_SDK, DELETE_TOKEN_FROM_SDK, SEND_TOKEN_TO_SERVER, DELETE_TOKEN_FROM_SERVER
    }
}
