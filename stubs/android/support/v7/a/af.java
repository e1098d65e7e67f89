package android.support.v7.a;

/**
 * Stand-in for a class of an obfuscated Android support library, which no registry here serves.
 * It is only the type of an unused field of CropPhotoLandActivity.
 */
public class af {
}
