// Stands in for dhaval2404 colorpicker's ColorSwatch (not served): the material palette shade shown.
package com.github.dhaval2404.colorpicker.model;

public enum ColorSwatch {
    _50, _100, _200, _300, _400, _500, _600, _700, _800, _900, A100, A200, A400, A700
}
