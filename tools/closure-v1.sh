#!/bin/bash
# regenerate the flat dependency list of pom.xml (versions accepted by aapt v1 + API 29 framework-res)
cd "$(dirname "$0")/.." && python3 tools/aar-closure.py --repo "${MAVEN_REPO:-$HOME/.m2/repository}" --align org.jetbrains.kotlin=2.2.21 \
 --pin androidx.appcompat:appcompat:1.3.1 --pin androidx.appcompat:appcompat-resources:1.3.1 --pin androidx.core:core:1.6.0 --pin androidx.core:core-ktx:1.6.0 \
 --pin com.google.android.material:material:1.4.0 --pin androidx.constraintlayout:constraintlayout:2.0.4 --pin androidx.fragment:fragment:1.3.6 \
 --pin androidx.recyclerview:recyclerview:1.2.1 --pin androidx.activity:activity:1.2.4 \
 --pin com.google.android.gms:play-services-auth:17.0.0 --pin in.payu:paymentparamhelper:1.7.9 --pin com.squareup.okhttp3:okhttp:4.9.0 \
 --pin com.fasterxml.jackson.core:jackson-annotations:2.9.0 --pin com.fasterxml.jackson.core:jackson-core:2.9.6 \
 --skip org.jetbrains.kotlin:kotlin-android-extensions-runtime --skip androidx.lifecycle:lifecycle-livedata-ktx --skip org.jetbrains.kotlinx:kotlinx-coroutines-core \
 --skip com.google.android.gms:play-services-auth-api-phone \
 androidx.appcompat:appcompat:1.3.1 com.google.android.material:material:1.4.0 androidx.constraintlayout:constraintlayout:2.0.4 androidx.recyclerview:recyclerview:1.2.1 \
 androidx.cardview:cardview:1.0.0 androidx.viewpager:viewpager:1.0.0 androidx.drawerlayout:drawerlayout:1.1.1 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 \
 androidx.localbroadcastmanager:localbroadcastmanager:1.0.0 androidx.lifecycle:lifecycle-viewmodel:2.3.1 androidx.lifecycle:lifecycle-livedata:2.3.1 \
 androidx.lifecycle:lifecycle-extensions:2.2.0 androidx.fragment:fragment:1.3.6 androidx.core:core:1.6.0 androidx.core:core-ktx:1.6.0 \
 androidx.work:work-runtime-ktx:2.7.1 androidx.databinding:databinding-runtime:9.0.0 androidx.databinding:databinding-adapters:9.0.0 \
 com.jakewharton:butterknife:10.2.3 com.github.bumptech.glide:glide:4.16.0 com.squareup.picasso:picasso:2.8 \
 com.google.android.gms:play-services-auth:17.0.0 com.google.android.gms:play-services-maps:17.0.0 com.google.android.gms:play-services-location:17.0.0 \
 com.google.android.gms:play-services-ads-identifier:17.0.0 com.google.firebase:firebase-messaging:20.1.5 com.google.firebase:firebase-iid:20.1.5 \
 com.google.firebase:firebase-analytics:17.4.0 com.google.android.play:core:1.9.0 com.clevertap.android:clevertap-android-sdk:6.0.0 \
 com.facebook.android:facebook-login:8.2.0 in.payu:payu-checkout-pro:1.8.0 com.flaviofaria:kenburnsview:1.0.7 com.makeramen:roundedimageview:2.3.0 \
 com.tbuonomo:dotsindicator:4.2 com.pierfrancescosoffritti.androidyoutubeplayer:core:11.1.0 \
 com.squareup.retrofit2:retrofit:2.9.0 com.squareup.retrofit2:converter-gson:2.9.0 com.squareup.okhttp3:logging-interceptor:4.9.0 com.google.code.gson:gson:2.8.6 \
 com.google.dagger:dagger:2.28.3 io.jsonwebtoken:jjwt:0.9.1 com.jakewharton.timber:timber:4.7.1 joda-time:joda-time:2.10.5 org.jsoup:jsoup:1.18.1 \
 com.google.auto.value:auto-value-annotations:1.6.6 "$@"
