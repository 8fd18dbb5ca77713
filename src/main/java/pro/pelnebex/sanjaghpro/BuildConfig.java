package pro.pelnebex.sanjaghpro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pro.pelnebex.sanjaghpro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 381;
  public static final String VERSION_NAME = "1.8.381";
  public static final String CODEPUSH_KEY = "CODEPUSH_DEPLOYMENT_KEY_PLACEHOLDER";
}
