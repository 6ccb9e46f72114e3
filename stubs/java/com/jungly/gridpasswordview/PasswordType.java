// Stand-in for the password kinds of an outside grid password field.
package com.jungly.gridpasswordview;

/**
 * NUMBER: digits, shown as dots (the default). TEXTVISIBLE: any characters, shown as typed.
 */
public enum PasswordType {
    NUMBER, TEXTVISIBLE
}
