// Stand-in for Matisse's picker activity (com.zhihu.matisse.ui): opens the system image picker,
// drops the picks the selection's filters refuse, and returns the rest under Matisse's result
// keys (read by app.matisse.Matisse.obtainResult).
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Unlike Matisse, which shows its own album grid, this stub hands picking to the system
        // content picker.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        if (spec.mimeTypeSet != null) {
            ArrayList<String> types = new ArrayList<>();
            for (MimeType type : spec.mimeTypeSet) {
                types.add(type.getMimeTypeName());
            }
            pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        ArrayList<Uri> accepted = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : picked) {
            // Picks beyond maxSelectable are dropped silently here; Matisse stops the user from
            // selecting them.
            if (accepted.size() >= spec.maxSelectable) {
                break;
            }
            String refusal = null;
            for (Filter filter : spec.filters) {
                refusal = filter.filter(this, uri);
                if (refusal != null) {
                    break;
                }
            }
            if (refusal != null) {
                Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
                continue;
            }
            accepted.add(uri);
            // For content URIs the path list gets the URI string, where Matisse gives a file path.
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, accepted);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        // Always false here; Matisse sets it from its original-image option.
        result.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
        setResult(RESULT_OK, result);
        finish();
    }
}
