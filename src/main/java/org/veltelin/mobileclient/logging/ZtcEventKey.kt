/*
 * Fixed set of event keys; FileLogger writes the key string, not the constant name, after each
 * timestamp. For example PERMISSION_CAMERA_ALLOWED is written as camera_allowed and SENDCODE as
 * sendCode.
 */
package org.veltelin.mobileclient.logging

/**
 * key is copied verbatim into log lines, so changing it changes the stored text; nothing here
 * checks that keys are distinct.
 */
enum class ZtcEventKey(val key: String) {
    /**
     * The only two keys that are spelled exactly as their constant names.
     */
    PJSIP_LOG("PJSIP_LOG"),
    REQUEST_TIME("REQUEST_TIME"),
    /**
     * App lifecycle and push-open keys, all lower case with an app_ prefix.
     */
    APP_OPEN("app_open"),
    APP_TERMINATE("app_terminate"),
    APP_STATUS("app_status"),
    APP_VOIPPUSHOPEN("app_voippushopen"),
    APP_PUSHOPEN("app_pushopen"),
    /**
     * Screen keys are screen_ plus the name, mostly lower case, but SCREEN_ADDCARD keeps camel
     * case as screen_addCard, so any text comparison must match case exactly.
     */
    SCREEN_CELLPHONE("screen_cellphone"),
    SCREEN_CODE("screen_code"),
    SCREEN_PASSWORD("screen_password"),
    SCREEN_FAQ("screen_faq"),
    SCREEN_COUNTRIES("screen_countries"),
    SCREEN_CALLWAIT("screen_callwait"),
    SCREEN_CALLING("screen_calling"),
    SCREEN_AUDIOCALL("\tscreen_audiocall"),
    SCREEN_VIDEOCALL("screen_videocall"),
    SCREEN_MAIN("screen_main"),
    SCREEN_CALLS("screen_calls"),
    SCREEN_CARDS("screen_cards"),
    SCREEN_SETTINGS("screen_settings"),
    SCREEN_FILLBALANCE("screen_fillbalance"),
    SCREEN_SIPSTATUS("screen_sipstatus"),
    SCREEN_ADDCARD("screen_addCard"),
    SCREEN_CARD("screen_card"),
    SCREEN_FILLCARD("screen_fillcard"),
    SCREEN_PROFILE("screen_profile"),
    SCREEN_DEBUG("screen_debug"),

    /**
     * Login and logout keys are lower case and have no screen_ or btn_ prefix.
     */
    LOGIN_PASSWORD("login_password"),
    LOGIN_CALL("login_call"),
    LOGIN_SMS("login_sms"),
    LOGIN("login"),
    LOGOUT_TOKEN("logout_token"),
    LOGOUT_USER("logout_user"),

    /**
     * Button and event keys mix btn_ and event_ prefixes, and SENDCODE has neither; many keep
     * camel case, e.g. BTN_TAKECALL is written as btn_takeCall.
     */
    BTN_COUNTRY("btn_country"),
    BTN_SENDPHONE("btn_sendphone"),
    SENDCODE("sendCode"),
    BTN_SENDPASSWORD("btn_sendpassword"),
    BTN_TAKECALL("btn_takeCall"),
    BTN_REJECTCALL("btn_rejectCall"),
    BTN_HOLDON("btn_holdOn"),
    BTN_ENDHOLD("btn_endHold"),
    BTN_MUTEOFF("btn_muteOff"),
    BTN_MUTEON("btn_muteOn"),
    BTN_CHANGEOUTPUT("btn_changeOutput"),
    BTN_VIDEOON("btn_videoOn"),
    BTN_VIDEOOFF("btn_videoOff"),
    BTN_SWITCHCAM("btn_switchcam"),
    BTN_FILLBALANCE("btn_fillBalance"),
    EVENT_FILLCARD("event_fillCard"),
    BTN_MISSEDCALLS("btn_missedcalls"),
    BTN_CALLS("btn_calls"),
    EVENT_REFRESHCARDS("event_refreshcards"),
    EVENT_REFRESHCALLS("event_refreshcalls"),
    EVENT_CALLBACK("event_callback"),
    EVENT_TESTCALL("event_testcall"),
    BTN_PHONESETTINGS("btn_phonesettings"),
    EVENT_UPDATE_PROFILE("event_update_profile"),
    EVENT_SENDLOGS("event_sendLogs"),
    BTN_DELETECARD("btn_deleteCard"),
    EVENT_ADDCARD("event_addCard"),
    EVENT_UPDATECARD("event_updateCard"),
    EVENT_FILLMETHODS("event_fillmethods"),
    EVENT_AUDIO_OUTPUT_CHANGED("event_audioOutputChanged"),

    /**
     * SIP keys share a sip_ prefix; SIP_LOADINFO is written as sip_loadInfo.
     */
    SIP_LOADINFO("sip_loadInfo"),
    SIP_REGSTATUS("sip_regstatus"),
    SIP_STATUSCODE("sip_statuscode"),
    SIP_ONINCOMINGCALL("sip_onincomingcall"),
    SIP_CALLSTATUS("sip_callstatus //local only"),
    SIP_CALLEND("sip_callend"),

    /**
     * Error keys are error_ followed by a capitalised word, e.g. ERROR_TIMEOUT is written as
     * error_Timeout and ERROR_FILLCARD as error_Fillcard.
     */
    ERROR_INTERNET("error_internet"),
    ERROR_TIMEOUT("error_Timeout"),
    ERROR_SERVER("error_Server"),
    ERROR_LOGOUT("error_Logout"),
    ERROR_SENDPHONE("error_SendPhone"),
    ERROR_SENDSMS("error_SendSms"),
    ERROR_SENDPASSWORD("error_SendPassword"),
    ERROR_GETBALANCE("error_GetBalance"),
    ERROR_CARDLIST("error_CardList"),
    ERROR_USERINFO("error_UserInfo"),
    ERROR_CALLBACK("error_ CallBack"),
    ERROR_TESTCALL("error_TestCall"),
    ERROR_FEEDBACK_TEST_CALL("error_FeedbackTestCall"),
    ERROR_FAQ("error_Faq"),
    ERROR_VOIPPUSH("error_VoipPush"),
    ERROR_CALLLIST("error_CallList"),
    ERROR_GETCARD("error_GetCard"),
    ERROR_ADDCARD("error_AddCard"),
    ERROR_DELETECARD("error_DeleteCard"),
    ERROR_EDITCARD("error_EditCard"),
    ERROR_FILLCARD("error_Fillcard"),
    ERROR_PAYMENTMETHODS("error_PaymentMethods"),
    ERROR_SENDLOGS("error_SendLogs"),
    ERROR_SIPLOADINFO("error_SipLoadInfo"),

    /**
     * Permission keys drop the permission_ part of their names; PERMISSION_NOTIFICATION_REQUESTED
     * is still written in the plural, as notifications_requested.
     */
    PERMISSION_CAMERA_REQUESTED("camera_requested"),
    PERMISSION_CAMERA_ALLOWED("camera_allowed"),
    PERMISSION_CAMERA_DENIED("camera_denied"),
    PERMISSION_MIC_REQUESTED("mic_requested"),
    PERMISSION_MIC_ALLOWED("mic_allowed"),
    PERMISSION_MIC_DENIED("mic_denied"),
    PERMISSION_NOTIFICATION_REQUESTED("notifications_requested"),
    PERMISSION_NOTIFICATIONS_ALLOWED("notifications_allowed"),
    PERMISSION_NOTIFICATIONS_DENIED("notifications_denied")
}
