package app.ui.artist
