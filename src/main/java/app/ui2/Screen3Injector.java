package app.ui2;

public interface Screen3Injector {
   /**
    * The HiltLayoutBaseC component is cast to this type to inject ProfilePageFragment.
    */
   void inject(ProfilePageFragment obj);
}
