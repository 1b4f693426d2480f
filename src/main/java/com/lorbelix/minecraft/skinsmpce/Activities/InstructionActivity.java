/*
 * Displays the activity_instruction layout and nothing else. It reads no extras and returns no
 * result.
 */
package com.lorbelix.minecraft.skinsmpce.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbelix.minecraft.skinsmpce.R;

// Shows the steps for installing a skin pack.
public class InstructionActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
    }
}
