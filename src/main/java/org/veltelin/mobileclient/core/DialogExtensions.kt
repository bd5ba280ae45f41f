/*
 * Extension functions that build and show one dialog each. Every function feeds a
 * BaseDialogFragment.Builder a layout, the view ids for the title, text and buttons, resolved
 * string labels and click callbacks, then shows the dialog under a fixed tag. Fragment variants
 * show through childFragmentManager; the activity variant uses supportFragmentManager. Most
 * functions do nothing when the fragment has no context, and they swallow any exception from
 * building or showing, so callers get no sign of failure. The two Fragment showErrorDialog
 * overloads differ: they return the built dialog, or null when detached, and guard only the show
 * call.
 */
package org.veltelin.mobileclient.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.veltelin.mobileclient.core.exceptions.ZtcException

/**
 * All dialogs implementation extension methods.
 */


fun Fragment.showNetworkStatusDialog() {
    // Catches any Exception from the builder or from show, such as the IllegalStateException a
    // fragment transaction throws after the host's state has been saved, and drops it so the
    // dialog silently does not appear.
    try {
        // context is null while the fragment is not attached, and then no dialog is built; the
        // lambda parameter shadows the nullable property, so the calls inside see a non-null
        // Context.
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.fragment_network_status_dialog)
                .title(R.id.titleTV, context.getString(R.string.networkStatus))
                .positiveBtn(R.id.dialogOkBtn, context.getString(R.string.gotIt), {})
                .isPositiveBtnDissmissDialog(true)
                .build().show(childFragmentManager, "NetworkStatusDialog")
        }
    } catch (e: Exception) {
    }
}

/**
 * Shows an information dialog with a single button, which invokes the caller's listener when
 * pressed.
 */
fun Fragment.showGetReadCallPermissionDialog(onGetReadCallPermissionListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.fragment_get_read_call_permission)
                .title(R.id.titleTV, context.getString(R.string.information))
                .text(R.id.textTV, context.getString(R.string.givePermissionReadCall))
                .positiveBtn(R.id.dialogOkBtn, context.getString(R.string.gotIt), onGetReadCallPermissionListener)
                .isPositiveBtnDissmissDialog(true)
                .build().show(childFragmentManager, "GetReadCallPermissionDialog")
        }
    } catch (e: Exception) {
    }
}



/**
 * The delete action is bound to the negative button slot (dialogDeleteBtn), and the positive slot
 * holds a no-op cancel. The caller's listener therefore runs only from the delete button.
 */
fun Fragment.showDeleteCardDialog(onDeleteClickListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.fragment_delete_card_dialog)
                .title(R.id.titleTV, context.getString(R.string.deleteCardTitleText))
                .text(R.id.textTV, context.getString(R.string.deleteCardConfirmDialogText))
                .negativeBtn(R.id.dialogDeleteBtn, context.getString(R.string.delete), onDeleteClickListener)
                .isNegativeBtnDissmissDialog(true)
                .positiveBtn(R.id.dialogCancelBtn, context.getString(R.string.cancel), {})
                .isPositiveBtnDissmissDialog(true)
                .build().show(childFragmentManager, "CardDeleteDialog")
        }
    } catch (e: Exception) {
    }
}

/**
 * Sets no title, only the confirmation text. The exit button in the positive slot triggers the
 * listener, and cancel does nothing beyond its dismiss flag.
 */
fun Fragment.showSignOutDialog(onSignOutListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.fragment_sign_out_dialog)
                .text(R.id.textTV, context.getString(R.string.exitConfirmDialogText))
                .positiveBtn(R.id.dialogExitBtn, context.getString(R.string.exit), onSignOutListener)
                .isPositiveBtnDissmissDialog(true)
                .negativeBtn(R.id.dialogCancelBtn, context.getString(R.string.cancel), {})
                .isNegativeBtnDissmissDialog(true)
                .build().show(childFragmentManager, "SignOutDialog")
        }
    } catch (e: Exception) {
    }
}

/**
 * Reuses the sign-out layout and its button ids with different text and tag. The button labelled
 * with the settingsCore string runs onAskAgainListener.
 */
fun Fragment.showPreferencesDialog(onAskAgainListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.fragment_sign_out_dialog)
                .text(R.id.textTV, context.getString(R.string.needToGrantPermissions))
                .positiveBtn(R.id.dialogExitBtn, context.getString(R.string.settingsCore), onAskAgainListener)
                .isPositiveBtnDissmissDialog(true)
                .negativeBtn(R.id.dialogCancelBtn, context.getString(R.string.cancel), {})
                .isNegativeBtnDissmissDialog(true)
                .build().show(childFragmentManager, "AskAgainDialog")
        }
    } catch (e: Exception) {
    }
}

/**
 * Same layout and button wiring as showPreferencesDialog. Only the message string and the tag
 * ReadCallPermissionDialog differ.
 */
fun Fragment.showReadCallPermissionDialog(onReadCallPermissionListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.fragment_sign_out_dialog)
                .text(R.id.textTV, context.getString(R.string.needToGrantReadCallPermission))
                .positiveBtn(R.id.dialogExitBtn, context.getString(R.string.settingsCore), onReadCallPermissionListener)
                .isPositiveBtnDissmissDialog(true)
                .negativeBtn(R.id.dialogCancelBtn, context.getString(R.string.cancel), {})
                .isNegativeBtnDissmissDialog(true)
                .build().show(childFragmentManager, "ReadCallPermissionDialog")
        }
    } catch (e: Exception) {
    }
}

/**
 * Has no context null check. Fragment.getString throws IllegalStateException when the fragment is
 * not attached, and the catch below absorbs it, so a detached fragment shows nothing.
 */
fun Fragment.showSettingsDialog(onClickListener: () -> Unit) {
    try {
        BaseDialogFragment.Builder().layout(R.layout.fragment_settings_dialog)
            .text(R.id.textTV, getString(R.string.settingsDialogMessage))
            .positiveBtn(R.id.dialogExitBtn, getString(R.string.nextButtonText), onClickListener)
            .isPositiveBtnDissmissDialog(true)
            .negativeBtn(R.id.dialogCancelBtn, getString(R.string.cancel), {})
            .isNegativeBtnDissmissDialog(true)
            .build().show(childFragmentManager, "SettingsDialog")
    } catch (e: Exception) {
    }
}

/**
 * Both buttons carry caller callbacks, so cancel reports through onDismiss. setCancelable(false)
 * is also passed to the builder. The tag is the same string as in showSettingsDialog, so a lookup
 * by that tag cannot tell the two apart.
 */
fun Fragment.showAutoStartDialog(onClickListener: () -> Unit, onDismiss: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.autostart_dialog)
                .text(R.id.enableAutoStartText, context.getString(R.string.enableAutoStartText))
                .positiveBtn(R.id.dialogExitBtn, context.getString(R.string.settingsCore), onClickListener)
                .isPositiveBtnDissmissDialog(true)
                .negativeBtn(R.id.dialogCancelBtn, context.getString(R.string.cancel), onDismiss)
                .isNegativeBtnDissmissDialog(true)
                .setCancelable(false)
                .build().show(childFragmentManager, "SettingsDialog")
        }
    }catch (e: Exception){}
}

/**
 * The title is the ZtcException message, or the serverError string for any other error, including
 * null. The text falls back to smthWentWrong when no message exists. Example: an IOException with
 * message "timeout" gives the serverError title and the text "timeout". The dialog is returned
 * even if showing it failed.
 */
fun Fragment.showErrorDialog(error: Throwable?, onPositiveBtnClickListener: (() -> Unit)? = null): BaseDialogFragment? {
    // Returns null when detached; the context!! calls below depend on this check having passed.
    context ?: return null
    return BaseDialogFragment.Builder().layout(R.layout.one_btn_dialog)
        .title(
            R.id.errorTitleTV,
            if (error is ZtcException) error.message else context!!.getString(R.string.serverError)
        ).text(
            R.id.errorMessageTV,
            when (error) {
                is ZtcException -> error.largeMessage ?: getString(R.string.smthWentWrong)
                // A null error takes this branch because the else branch dereferences
                // error.message.
                null -> getString(R.string.smthWentWrong)
                else -> error.message ?: getString(R.string.smthWentWrong)
            }
        )
        .positiveBtn(
            R.id.dialogOkBtn,
            context!!.getString(R.string.gotIt),
            { onPositiveBtnClickListener?.invoke() })
        .isPositiveBtnDissmissDialog(true)
        .build().apply {
            // Only show is guarded here, so an exception thrown while building propagates to the
            // caller.
            try {
                show(this@showErrorDialog.childFragmentManager, "ErrorDialog")
            } catch (e: Exception) {
            }
        }
}

/**
 * Same single-button error dialog, but the title and message come straight from the caller, with
 * no mapping from an exception.
 */
fun Fragment.showErrorDialog(title: String, message: String, onPositiveBtnClickListener: (() -> Unit)? = null): BaseDialogFragment? {
    context ?: return null
    return BaseDialogFragment.Builder().layout(R.layout.one_btn_dialog)
        .title(R.id.errorTitleTV, title)
        .text(R.id.errorMessageTV, message)
        .positiveBtn(
            R.id.dialogOkBtn,
            context!!.getString(R.string.gotIt),
            { onPositiveBtnClickListener?.invoke() })
        .isPositiveBtnDissmissDialog(true)
        .build().apply {
            // The built instance is returned whether or not show succeeded, so the caller can keep
            // the reference, for example to dismiss it later.
            try {
                show(this@showErrorDialog.childFragmentManager, "ErrorDialog")
            } catch (e: Exception) {
            }
        }
}

/**
 * An activity is itself a Context, so there is no null check. The optional listener is wrapped in
 * a lambda, which makes a null listener a no-op on click.
 */
fun AppCompatActivity.showErrorDialog(onPositiveBtnClickListener: (() -> Unit)? = null) {
    try {
        BaseDialogFragment.Builder().layout(R.layout.one_btn_dialog)
            .title(
                R.id.errorTitleTV,
                getString(R.string.appNeedPermission)
            ).text(
                R.id.errorMessageTV,
                getString(R.string.grantPermission)
            )
            .positiveBtn(
                R.id.dialogOkBtn,
                getString(R.string.goToPermission),
                { onPositiveBtnClickListener?.invoke() })
            .isPositiveBtnDissmissDialog(true)
            .build().show(supportFragmentManager, "ErrorDialog")
    } catch (e: Exception) {
    }
}

/**
 * The title and buttons resolve strings through context, and the text through Fragment.getString;
 * both read the same resources once attached.
 */
fun Fragment.showRequestCallDialog(onRequestCallClickListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.request_call_dialog)
                .title(R.id.titleTV, context.getString(R.string.support))
                .text(R.id.textTV, getString(R.string.ourOperatorsHelpYou))
                .positiveBtn(R.id.dialogRequestBtn, context.getString(R.string.request), onRequestCallClickListener)
                .isPositiveBtnDissmissDialog(true)
                .negativeBtn(R.id.dialogCancelBtn, context.getString(R.string.cancel), {})
                .isNegativeBtnDissmissDialog(true)
                .build().show(childFragmentManager, "RequestCallDialog")
        }
    } catch (e: Exception) {
    }
}

/**
 * Shares the request-call layout and button ids; only the strings, callback and tag differ.
 */
fun Fragment.showTestCallDialog(onTestCallClickListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.request_call_dialog)
                .title(R.id.titleTV, context.getString(R.string.testCall))
                .text(R.id.textTV, getString(R.string.yourPhoneWillReceiveTestCall))
                .positiveBtn(R.id.dialogRequestBtn, context.getString(R.string.request), onTestCallClickListener)
                .isPositiveBtnDissmissDialog(true)
                .negativeBtn(R.id.dialogCancelBtn, context.getString(R.string.cancel), {})
                .isNegativeBtnDissmissDialog(true)
                .build().show(childFragmentManager, "TestCallDialog")
        }
    } catch (e: Exception) {
    }
}

/**
 * The send button invokes a callback that takes no arguments. The notNow button only carries the
 * dismiss flag.
 */
fun Fragment.showRatingCallDialog(onSendRatingClickListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.rating_call_dialog)
                .title(R.id.titleTV, context.getString(R.string.callEvaluation))
                .text(R.id.textTV, getString(R.string.qualityAudioCall))
                .positiveBtn(R.id.dialogRequestBtn, context.getString(R.string.send), onSendRatingClickListener)
                .isPositiveBtnDissmissDialog(true)
                .negativeBtn(R.id.dialogCancelBtn, context.getString(R.string.notNow), {})
                .isNegativeBtnDissmissDialog(true)
                .build().show(childFragmentManager, "RatingCallDialog")
        }
    } catch (e: Exception){}
}

/**
 * Uses the change_ringtone layout with the same title, text and button ids as the request-call
 * dialogs; the choose button runs the listener.
 */
fun Fragment.showRingtoneChangeDialog(onRingtoneChangeClickListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.change_ringtone)
                .title(R.id.titleTV, context.getString(R.string.changeRingtone))
                .text(R.id.textTV, getString(R.string.doYouWantChangeRingtone))
                .positiveBtn(R.id.dialogRequestBtn, context.getString(R.string.choose), onRingtoneChangeClickListener)
                .isPositiveBtnDissmissDialog(true)
                .negativeBtn(R.id.dialogCancelBtn, context.getString(R.string.cancel), {})
                .isNegativeBtnDissmissDialog(true)
                .build().show(childFragmentManager, "RingtoneChangeDialog")
        }
    } catch (e: Exception) {
    }
}


/**
 * The message is the caller's descriptionConfirm string used as is. The confirm button is labelled
 * with the choose string and runs the listener.
 */
fun Fragment.showPaymentConfirmationDialog(descriptionConfirm: String, onPaymentConfirmationClickListener: () -> Unit) {
    try {
        context?.let { context ->
            BaseDialogFragment.Builder().layout(R.layout.payment_confirmation_dialog)
                .title(R.id.titleTV, context.getString(R.string.dataValidation))
                .text(R.id.textTV, descriptionConfirm)
                .positiveBtn(R.id.dialogRequestBtn, context.getString(R.string.choose), onPaymentConfirmationClickListener)
                .isPositiveBtnDissmissDialog(true)
                .negativeBtn(R.id.dialogCancelBtn, context.getString(R.string.cancel), {})
                .isNegativeBtnDissmissDialog(true)
                .build().show(childFragmentManager, "PaymentConfirmationDialog")
        }
    } catch (e: Exception) {
    }
}
