/*
 * Types PipEffect items as ShapeParams without adding any members.
 */
package com.velsavex.corephoto.effect.pip;

import com.velsavex.corephoto.shape.ShapeParams;

public interface PipEffect extends ShapeParams{

}
