/*
 * Shows a file's text in a full-screen dialog, backed by an injected presenter. Once the view is
 * created, it binds listeners, attaches itself to the presenter and requests the file at the
 * stored path. showLoading, showContent and showError each leave exactly one of the progress
 * indicator, text and retry button visible. The binding exists only from onCreateView to
 * onDestroyView, where the presenter is also detached.
 */
package app.ui2

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorbevia.R
import javax.inject.Inject
import app.binding.TextDialogBinding
import app.presentation.FilePreviewPresenter
import app.ui.hide
import app.ui.show

class FilePreviewDialog : HiltDialogFragmentD() {
	companion object {

		fun newInstance(vararg filePath: String): FilePreviewDialog {
			val dialog = FilePreviewDialog()
			dialog.arguments = Bundle().apply {
				// Segments are joined with slashes, so newInstance("docs", "a.txt") stores
				// "docs/a.txt".
				putString("filePath", filePath.joinToString("/"))
			}
			return dialog
		}
	}

	private var _binding: TextDialogBinding? = null

	@Inject
	lateinit var presenter: FilePreviewPresenter

	/**
	 * Throws outside the onCreateView to onDestroyView window, since _binding is null then.
	 */
	private val binding get() = _binding!!
	private val filePath by lazy {
		// Throws if the fragment was created without the argument that newInstance sets.
		requireArguments().getString("filePath")!!
	}

	private fun bindListeners() {
		binding.apply {
			btnClose.setOnClickListener {
				dismiss()
			}
			tvContent.movementMethod = ScrollingMovementMethod.getInstance()
			// Retry requests the same stored path again.
			btnErrorRefresh.setOnClickListener {
				presenter.loadFile(filePath)
			}
		}
	}

	fun showContent(text: String) {
		binding.apply {
			tvContent.text = text

			hide(progress, btnErrorRefresh)
			show(tvContent)
		}
	}

	fun showError() {
		binding.apply {
			hide(tvContent, progress)
			show(btnErrorRefresh)
		}
	}

	fun showLoading() {
		binding.apply {
			hide(tvContent, btnErrorRefresh)
			show(progress)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = TextDialogBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.destroy()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
		presenter.detach()
	}

	override fun onStart() {
		super.onStart()
		// The size is set here because the dialog's window exists by onStart.
		dialog?.window?.setLayout(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT,
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindListeners()
		presenter.attach(this)
		presenter.loadFile(filePath)
	}
}
