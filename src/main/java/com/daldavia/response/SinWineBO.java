/*
 * Declares nothing of its own, so it carries exactly what EntityBO holds.
 */
package com.daldavia.response;

public class SinWineBO extends EntityBO{
}
