package app.ui2;

public interface Screen3Injector {
   /**
    * The HiltLayoutBaseC component is cast to this type to inject ProfileFragment2.
    */
   void inject(ProfileFragment2 obj);
}
