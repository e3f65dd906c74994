package provider;

public final class RepositoryProvider implements lk.a_2 {
  public static cn.g_2 provide(NetworkModule module) {
    // Converter factory from the module, passed through jj.b_2.c.
    return jj.b_2.c(module.provideConverterFactory());
  }
}
