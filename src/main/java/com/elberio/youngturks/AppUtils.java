/*
 * Declares a final class with no members, holding no state or behavior.
 */
package com.elberio.youngturks;

final public class AppUtils {
}
