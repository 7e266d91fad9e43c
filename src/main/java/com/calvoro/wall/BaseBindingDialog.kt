package com.calvoro.wall

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is a view binding: subclasses make the binding, fill the views and size
 * the window.
 */
abstract class BaseBindingDialog<VB : ViewBinding> : DialogFragment() {
    private var _binding: VB? = null

    protected val binding: VB
        get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initData()

    abstract fun setupViews(savedInstanceState: Bundle?)

    open fun isCancelableOnTouchOutside(): Boolean = false

    /** Sizes the dialog's window once it is shown. */
    open fun applyWindowLayout() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        initData()
        setupViews(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        applyWindowLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun currentDialog(): Dialog? = dialog

    fun dismissDialog() = dismissAllowingStateLoss()

    protected fun horizontalPadding(): Int = (resources.displayMetrics.density * 32).toInt()

    protected fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    protected fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
