/*
 * Builds a dialog from a layout id plus text and button bindings held in the fragment's fields.
 * The Builder writes those fields straight into one fragment instance, and onCreateView applies
 * them to the inflated views. They are plain fields, not arguments, so a fragment the system
 * recreates has none and dismisses itself.
 */
package org.veltelin.mobileclient.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog made from a layout: the Builder names the layout, the texts of its views and what its
 * one or two buttons do.
 */
class BaseDialogFragment : DialogFragment() {

    @LayoutRes
    private var layoutId: Int = 0
    /**
     * Keyed by view id. LinkedHashMap keeps insertion order, and a second title or text call for
     * the same id overwrites the first.
     */
    private val texts = LinkedHashMap<Int, String?>()
    private val buttons = ArrayList<DialogButton>()

    /**
     * dismisses starts as false, so a button closes the dialog only when the Builder turns that
     * on.
     */
    private class DialogButton(@IdRes val viewId: Int, val text: String, val onClick: () -> Unit, var dismisses: Boolean = false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 0 is the field's initial value, so it means layout was never called on this instance.
        if (layoutId == 0) {
            // Rebuilt by the system without its Builder: nothing to show.
            dismissAllowingStateLoss()
            return null
        }
        return inflater.inflate(layoutId, container, false).apply {
            // The safe call skips ids that are not in the layout instead of failing.
            texts.forEach { (viewId, text) -> findViewById<TextView>(viewId)?.text = text }
            buttons.forEach { button ->
                findViewById<TextView>(button.viewId)?.apply {
                    text = button.text
                    setOnClickListener {
                        // onClick runs before dismiss, so it still sees the dialog open.
                        button.onClick()
                        if (button.dismisses) dismiss()
                    }
                }
            }
        }
    }

    class Builder {
        private val dialog = BaseDialogFragment()
        /**
         * Remembers the latest positive and negative buttons so their dismiss flags can be set
         * afterwards.
         */
        private var positive: DialogButton? = null
        private var negative: DialogButton? = null

        fun layout(@LayoutRes layoutId: Int) = apply { dialog.layoutId = layoutId }

        fun title(@IdRes viewId: Int, title: String?) = apply { dialog.texts[viewId] = title }

        fun text(@IdRes viewId: Int, text: String?) = apply { dialog.texts[viewId] = text }

        fun positiveBtn(@IdRes viewId: Int, text: String, onClick: () -> Unit) =
            apply { positive = DialogButton(viewId, text, onClick).also { dialog.buttons.add(it) } }

        fun negativeBtn(@IdRes viewId: Int, text: String, onClick: () -> Unit) =
            apply { negative = DialogButton(viewId, text, onClick).also { dialog.buttons.add(it) } }

        /**
         * Acts only on a button already added: before positiveBtn it does nothing, and after a
         * second positiveBtn it changes only the newer one.
         */
        fun isPositiveBtnDissmissDialog(dismisses: Boolean) = apply { positive?.dismisses = dismisses }

        fun isNegativeBtnDissmissDialog(dismisses: Boolean) = apply { negative?.dismisses = dismisses }

        /**
         * isCancelable decides whether Back or a touch outside can close the dialog.
         */
        fun setCancelable(cancelable: Boolean) = apply { dialog.isCancelable = cancelable }

        /**
         * Returns the same instance every time, so one Builder yields one dialog.
         */
        fun build(): BaseDialogFragment = dialog
    }
}
