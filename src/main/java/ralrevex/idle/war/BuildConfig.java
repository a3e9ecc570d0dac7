package ralrevex.idle.war;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ralrevex.idle.war";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 394;
  public static final String VERSION_NAME = "2.2.3";
}
