/*
 * Empty class declaring no fields, constructors or methods.
 */
package com.pelrara.town.event;

public class SignCount {
}
