// Stands in for uCrop's UCropMultipleActivity (not served): the several-image form, which here crops like UCropActivity.
package com.yalantis.ucrop;

public class UCropMultipleActivity extends UCropActivity {
}
