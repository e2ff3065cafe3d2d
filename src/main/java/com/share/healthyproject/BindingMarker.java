/*
 * An empty class whose only role is to carry the data binding build-info annotation.
 */
package com.share.healthyproject;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingMarker {

}
