/*
 * Declares an empty final class with no fields or methods.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

public final class Constants
{
}
