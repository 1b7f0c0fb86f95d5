package app.ui2;

public interface FilePreviewDialogInjector {
   /**
    * The HiltDialogFragmentD component is cast to this type to inject FilePreviewDialog.
    */
   void inject(FilePreviewDialog obj);
}
