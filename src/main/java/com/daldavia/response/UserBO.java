/*
 * Response bean extending EntityBO that adds one package-private int age field, zero by default.
 */
package com.daldavia.response;

public class UserBO extends EntityBO {

    int age;

}
