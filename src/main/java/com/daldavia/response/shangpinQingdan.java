/*
 * Empty subclass of EntityBO that adds no fields or methods of its own.
 */
package com.daldavia.response;

public class shangpinQingdan extends EntityBO {
}
